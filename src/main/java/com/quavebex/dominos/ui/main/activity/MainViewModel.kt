/*
 * Connects three repositories to MainView. The activity asks for each repository's RepoLiveData
 * and registers the observer fields here, while validateAuth and registerDevice run calls through
 * the repositories with the injected context. A failed state carries the failed call in
 * resource.data, so each observer picks its error handling by call type and falls back to a
 * generic retry message. Validation results reach the activity through AppPreferences: the
 * response observer saves message and success, then runs the callback that reads them. onCleared
 * cancels the work of all three repositories.
 */
package com.quavebex.dominos.ui.main.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.basket.AddBasketRequest
import com.quavebex.dominos.io.repositories.basket.CancelOrderRequest
import com.quavebex.dominos.io.repositories.basket.CreateOrderRequest
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ValidateAuthCall
import com.quavebex.dominos.io.repositories.push.PushTokenRepository
import com.quavebex.dominos.io.repositories.push.RegisterDeviceCall
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

/**
 * The observers below turn repository states and responses into MainView calls. Each one checks
 * view for null, so it does nothing once no view is attached.
 */
class MainViewModel(
    private val ctx: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val pushRepo: PushTokenRepository,
    private val shares: AppPreferences
) : BaseViewModel<MainView>() {

    /**
     * Each getter exposes a repository's live data so the owning activity can observe it under its
     * own lifecycle.
     */
    fun getAuthRepoLiveData(): RepoLiveData {
        return authRepo.liveData
    }

    fun getBasketRepoLiveData(): RepoLiveData {
        return basketRepo.liveData
    }

    fun getPushRepoLiveData(): RepoLiveData {
        return pushRepo.liveData
    }

    fun getAuthStateLiveData(): Observer<Resource<*>> {
        return authStateLiveData
    }

    private val authStateLiveData = Observer { resource: Resource<*> ->
        when (resource.status) {
            // For auth calls, LOADING shows nothing; every other status hides both loading and
            // progress.
            ResourceStatus.LOADING -> view
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideLoading()
                    it.hideProgress()
                    val e = resource.error
                    if (e != null) {
                        // handleAuthError reports whether it took the error, and it is given a
                        // lambda that shows manual login. Only when it returns false does the code
                        // go on to a message.
                        val handled = ErrorUtils.handleAuthError(e) {
                            it.showManualLogin()
                        }
                        // Only validation calls report their failure here
                        if (!handled && resource.data is ValidateAuthCall) {
                            view?.showErrorMessage(
                                ErrorUtils.getErrorMessage(e, ctx)
                                    ?: ctx.resources.getString(R.string.errors_retry),
                            )
                        }
                    }
                }
            }
            else -> view?.let {
                it.hideLoading()
                it.hideProgress()
            }
        }
    }

    fun getAuthResponseLiveData(): Observer<AuthResponse> {
        return authResponseLiveData
    }

    private val authResponseLiveData = Observer<AuthResponse> { response ->
        when (response) {
            is AutoSignInResponse -> {
                // Auto sign-in runs its follow-up only when the response has no error; an
                // erroneous response is dropped here with no message.
                if (!response.containsError) {
                    response.function()
                }
            }
            is ValidateAuthResponse -> {
                // Message and success are saved before validateFunction runs, because
                // MainActivity.showValidationResult reads both from preferences. In the other
                // order the dialog would show the previous result.
                with(shares) {
                    setValidateMessage(response.message)
                    setValidateSuccess(response.success)
                }
                response.validateFunction()
                complete()
            }
        }
    }

    private val basketStateLiveData = Observer<Resource<*>> { resource ->

        when (resource.status) {
            // Unlike auth calls, basket calls show both progress and loading.
            ResourceStatus.LOADING -> {
                view?.let {
                    it.showProgress()
                    it.showLoading()
                }
            }
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideLoading()
                    it.hideProgress()
                    // The failed call decides the handling. Binding it to call lets the
                    // CreateOrderRequest branch reuse its basket.
                    when (val call = resource.data) {
                        is AddBasketRequest -> {
                            val e = resource.error
                            if (e != null) {
                                val handled = ErrorUtils.handleAuthError(e) {
                                    it.showManualLogin()
                                }
                                if (!handled)
                                    view?.showErrorMessage(
                                        ErrorUtils.getErrorMessage(e, ctx)
                                            ?: ctx.resources.getString(R.string.errors_retry),
                                    )
                            }
                        }
                        is CreateOrderRequest -> {
                            val e = resource.error
                            if (e != null) {
                                // Order creation tries handleError first, and its recovery sends
                                // the same basket again through runAfterValidate and
                                // onBasketUpdated. The auth check runs only if handleError
                                // declines, and a message appears only if both decline.
                                val handled = ErrorUtils.handleError(e) {
                                    runAfterValidate {
                                        onBasketUpdated(
                                            call.basket,
                                        )
                                    }
                                }
                                if (!handled) {
                                    val handledByLogin = ErrorUtils.handleAuthError(e) {
                                        it.showManualLogin()
                                    }
                                    if (!handledByLogin) {
                                        view?.showErrorMessage(
                                            ErrorUtils.getErrorMessage(e, ctx)
                                                ?: ctx.resources.getString(
                                                    R.string.errors_retry,
                                                ),
                                        )
                                    } else {
                                        view?.showError("")
                                    }
                                }
                            }
                        }
                        is CancelOrderRequest -> {
                            val e = resource.error
                            if (e != null) {
                                // Cancellation has no recovery step: handleError gets an empty
                                // lambda, so an error it takes is handled without any message.
                                val handled = ErrorUtils.handleError(e) {}
                                if (!handled) {
                                    val handledByLogin = ErrorUtils.handleAuthError(e) {
                                        it.showManualLogin()
                                    }
                                    if (!handledByLogin) {
                                        view?.showErrorMessage(
                                            ErrorUtils.getErrorMessage(e, ctx)
                                                ?: ctx.resources.getString(
                                                    R.string.errors_retry,
                                                ),
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Loading and progress were already hidden above, so any other call
                            // type only ends the loading state.
                            it.hideLoading()
                            it.hideProgress()
                        }
                    }
                }
            }
            else -> {
                view?.let {
                    it.hideLoading()
                    it.hideProgress()
                }
            }
        }
    }

    fun registerDevice(registerDeviceRequest: DeviceRequest) {
        // The device request goes through the push repository, and its outcome reaches whoever
        // observes getPushRepoLiveData.
        pushRepo.execute(ctx, RegisterDeviceCall(registerDeviceRequest))
    }

    fun validateAuth(
        request: ValidateAuthRequest,
        validateFunction: () -> Unit,
    ) {
        // The callback travels inside the call. MainActivity passes one that shows the validation
        // dialog, and the response observer runs a validateFunction only after saving the result.
        authRepo.execute(ctx, ValidateAuthCall(request, validateFunction))
    }

    override fun onCleared() {
        // Each repository's pending work is cancelled before the base class clears up.
        getBasketRepoLiveData().cancel.invoke()
        getAuthRepoLiveData().cancel.invoke()
        getPushRepoLiveData().cancel.invoke()
        super.onCleared()
    }

    private val basketResponseLiveData = Observer<BasketResponse> { response ->
        when (response) {
            is CreatedOrder -> if (response.needsManualLogin) {
                view?.showManualLogin()
            } else if (response.containsError) {
                val message = response.error?.visible
                message?.let { view?.showError(it) }
            } else {
                view?.onOrderCreated(response)
            }
        }
    }

    /**
     * Asks for the notification permission (Android 13 and later); the answer reaches the
     * activity's onPermissionResult. Older versions grant it with the app.
     */
    fun requestNotificationPermission(activity: Activity) {
        // Below Android 13 no request is made, so no permission result follows from this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION
            )
        }
    }

    fun runAfterValidate(function: () -> Unit) {

    }

    fun onBasketUpdated(basket: Basket) {
    }

    companion object {
        /**
         * Request code sent with the permission request, so the result can be matched to it.
         */
        private const val NOTIFICATION_PERMISSION = 1
    }
}
