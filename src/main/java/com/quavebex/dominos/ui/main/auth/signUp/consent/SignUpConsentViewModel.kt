/*
 * Sends regular and social sign-up calls through the auth repository and turns the repository's
 * shared LiveData into view callbacks. The fragment registers stateLiveData for loading and
 * failure states and authLiveData for responses. Both observers reach the view through getView(),
 * so view calls are skipped when no view is attached, while preference writes still happen. The
 * outcome of a social sign-up is also stored as "1" or "0" in preferences. onCleared cancels the
 * repository's LiveData.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpCall
import com.quavebex.dominos.io.repositories.main.SocialSignUpCall
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

class SignUpConsentViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BaseViewModel<SignUpConsentView>() {

    val repoLiveData: RepoLiveData get() = authRepo.liveData

    /**
     * While loading, input is disabled and progress is shown. Every other status hides progress
     * and enables input again.
     */
    private val stateObserver: Observer<Resource<*>> = Observer {
        when (it.status) {
            ResourceStatus.LOADING -> getView()?.run {
                showProgress()
                disableInput()
            }
            ResourceStatus.FAILED -> getView()?.run {
                hideProgress()
                enableInput()
                it.error?.let { throwable ->
                    if (ErrorUtils.handleError(throwable) { retry() }) return@Observer
                    // Only failures of a SignUpCall request, which submitSignUp sends, show a
                    // message here, falling back to errors_retry when no message can be derived.
                    when (it.data) {
                        is SignUpCall -> getView()?.run {
                            val errorCause = ErrorUtils.getErrorMessage(throwable, context)
                                ?: context.resources.getString(R.string.errors_retry)
                            showErrorMessage(errorCause)
                        }
                    }
                }
            }
            else -> getView()?.run {
                hideProgress()
                enableInput()
            }
        }
    }
    val stateLiveData: Observer<Resource<*>> get() = stateObserver


    /**
     * Branch order decides the outcome. A SignUpResponse with both noDoubleOptIn and
     * needVerification set and no error only triggers onNoDoubleOptIn. The visible error is shown
     * only when neither flag applies or containsError is true.
     */
    private val authObserver: Observer<AuthResponse> = Observer {
        when (it) {
            is SignUpResponse -> {
                when {
                    it.noDoubleOptIn && !it.containsError -> getView()?.run {
                        onNoDoubleOptIn()
                    }
                    it.needVerification && !it.containsError -> getView()?.run {
                        onVerificationRequired()
                    }
                    it.error?.visible != null -> {
                        getView()?.run {
                            showErrorMessage(it.error?.visible!!)
                        }
                    }
                    else -> {
                    }
                }
            }
            is SocialSignResponse -> {
                // The status is stored before the view is notified. An error without a visible
                // message stores "0" and shows nothing.
                if (it.containsError) {
                    shares.setSocialSignUpStatus("0")
                    it.error?.visible?.let { visibleError ->
                        getView()?.run {
                            showSnackbarError(visibleError)
                        }
                    }
                } else {
                    shares.setSocialSignUpStatus("1")
                    getView()?.run {
                        onSocialSignUpSuccess(it)
                    }
                }
            }
            else -> {
            }
        }
    }
    val authLiveData: Observer<AuthResponse> get() = authObserver

    override fun onCleared() {
        repoLiveData.cancel()
        super.onCleared()
    }

    /**
     * Nothing is returned here; the result arrives later through the two observers.
     */
    fun submitSignUp(signUpRequest: SignUpRequest) {
        authRepo.execute(context, SignUpCall(signUpRequest))
    }

    fun submitSocialSignUp(
        type: String?,
        signUpRequest: SocialSignUpRequest
    ) {
        // A null type is sent as an empty string.
        authRepo.execute(context, SocialSignUpCall(type ?: "", signUpRequest))
    }
}
