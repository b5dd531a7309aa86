/*
 * Drives the profile loyalty meter screen by asking the loyalty repository for the counter and
 * signing in again through the auth repository when a counter response asks for it. Three
 * observers, handed out by getters, turn results into view calls: counter results, auth results
 * that run a deferred action, and request status that toggles the loading and progress indicators.
 * Both repositories' live data are exposed for attaching them and are cancelled when the view
 * model is cleared. Each view call goes through getView(), so results arriving with no view
 * attached are dropped.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyCounterRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class ProfileLoyaltyMeterViewModel(
    private val context: Context,
    private val loyaltyRepository: LoyaltyRepository,
    private val authRepository: AuthRepository
) : BaseViewModel<ProfileLoyaltyMeterView>() {

    /**
     * Shows the manual login prompt when the auto sign-in response asks for it, and separately
     * runs the action stored with the sign-in whenever the response has no error, so both can
     * happen for one response.
     */
    private val authObserver = Observer<AuthResponse> {
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) {
                getView()?.let { view ->
                    view.showManualLogin()
                }
            }
            if (!it.containsError) {
                it.function()
            }
        }
    }

    private val loyaltyObserver = Observer<LoyaltyResponse> {
        if (it is LoyaltyCounterResponse) {
            // The sign-in carries loadLoyalty as its follow-up, so a successful sign-in reloads
            // the counter; the error or counter below is still handled for this same response.
            if (it.needsAutoLogin) {
                autoSignIn {
                    loadLoyalty()
                }
            }
            if (it.containsError) {
                // An error without a visible part shows nothing to the user.
                val visibleError = it.error?.visible
                if (visibleError != null) {
                    getView()?.let { view ->
                        view.showLoyaltyError(visibleError)
                    }
                }
            } else {
                getView()?.let { view ->
                    view.showLoyaltyCounter(it)
                }
            }
        }
    }

    private val statusObserver = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> {
                getView()?.let { view ->
                    view.showLoading()
                    view.showProgress()
                }
            }
            ResourceStatus.FAILED -> {
                getView()?.let { view ->
                    view.hideLoading()
                    view.hideProgress()
                    // A failure with a null error only hides the two indicators.
                    val error = it.error
                    if (error != null) {
                        // Errors that are not handled as authorization failures
                        if (!ErrorUtils.handleAuthError(error) { view.showManualLogin() }) {
                            // Only counter request failures show a message, falling back to
                            // the retry string when the error has no message of its own. Other
                            // failed requests only hide the indicators.
                            if (it.data is LoyaltyCounterRequest) {
                                getView()?.let { currentView ->
                                    currentView.showError(
                                        ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(
                                            R.string.errors_retry
                                        )
                                    )
                                }
                            } else {
                                view.hideLoading()
                                view.hideProgress()
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other status, including success, just hides both indicators.
                getView()?.let { view ->
                    view.hideLoading()
                    view.hideProgress()
                }
            }
        }
    }

    /**
     * Stops both repositories' live data before the base class cleanup runs.
     */
    override fun onCleared() {
        getLoyaltyStatus().cancel()
        getAuthStatus().cancel()
        super.onCleared()
    }

    /**
     * The action travels inside the AuthRequest and comes back on the auth response, where
     * authObserver runs it.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepository.execute(context, AuthRequest(function))
    }

    fun loadLoyalty() {
        // Each call sends a new counter request; a failed status carrying this request type is the
        // only failure that statusObserver turns into an error message.
        loyaltyRepository.execute(context, LoyaltyCounterRequest())
    }

    fun getAuthStatus(): RepoLiveData {
        return authRepository.liveData
    }

    fun getLoyaltyStatus(): RepoLiveData {
        return loyaltyRepository.liveData
    }

    fun getStatusObserver(): Observer<Resource<*>> {
        return statusObserver
    }

    fun getLoyaltyObserver(): Observer<LoyaltyResponse> {
        return loyaltyObserver
    }

    fun getAuthObserver(): Observer<AuthResponse> = authObserver
}
