/*
 * Sends sign-in, social sign-in, verification and password-renewal requests to AuthRepository as
 * actions, and turns what comes back into SignInView calls. Nothing is returned from the request
 * methods; results come back only through two Observer fields, which take effect once passed to an
 * observe call on the repository's liveData. stateLiveData drives loading and input from the
 * Resource status, and authResultLiveData dispatches on the AuthResponse subtype. Along the way it
 * writes the signed-in flag in AppPreferences as "1" or "0".
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.content.Context

import androidx.lifecycle.Observer

import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignRenewPasswordResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.RenewPasswordAction
import com.quavebex.dominos.io.repositories.main.SignInAction
import com.quavebex.dominos.io.repositories.main.SocialSignInAction
import com.quavebex.dominos.io.repositories.main.VerificationRequest
import com.quavebex.dominos.ui.base.BaseViewModel

import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus
import preferences.AppPreferences

class SignInViewModel(private val context: Context,
                      private val authRepository: AuthRepository,
                      private val shares: AppPreferences) : BaseViewModel<SignInView>() {

    fun signIn(signInRequest: SignInRequest) {
        authRepository.execute(context, SignInAction(signInRequest))
    }

    override fun onCleared() {
        // The handle is read again from the repository, and its cancel callable is invoked before
        // the parent clears.
        requestHandle.cancel.invoke()
        super.onCleared()
    }

    /**
     * A getter with no backing field, so each read returns the repository's current liveData
     * rather than a cached one.
     */
    val requestHandle: RepoLiveData
        get() = authRepository.liveData

    /**
     * Holds an Observer, not a LiveData; it is bound to handleAuthResponse of this instance.
     */
    val authResultLiveData = Observer<AuthResponse>(this::handleAuthResponse)

    val stateLiveData = Observer<Resource<*>>(this::handleState)

    /**
     * LOADING shows the spinner and blocks input. FAILED and every other status hide the spinner
     * and re-enable input.
     */
    private fun handleState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> view?.run {
                showLoading()
                disableInput()
            }
            ResourceStatus.FAILED -> view?.run {
                hideLoading()
                enableInput()
                // A FAILED resource with a null error only restores the input.
                it.error?.let { throwable ->
                    // Nothing more to show once the error offered a retry
                    if (ErrorUtils.handleError(throwable) { retry() }) {
                        // Because run and let are inline, this return leaves handleState itself.
                        return
                    }
                    // Only failures whose data is a SignInAction get a message; when
                    // getErrorMessage gives null, the errors_retry string is shown instead.
                    if (it.data is SignInAction) {
                        showErrorMessage(ErrorUtils.getErrorMessage(throwable, context)
                                ?: context.resources.getString(R.string.errors_retry))
                    }
                }
            }
            else -> view?.run {
                hideLoading()
                enableInput()
            }
        }
    }

    /**
     * Each branch checks containsError first, so a response flagged with both an error and success
     * shows the error. For example, a SignInResponse with isSuccess and needRenewPassword set
     * leaves the flag untouched and calls onRenewPasswordRequired.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        if (response is SignInResponse) {
            // The flag is set to "0" even when error.visible is null and nothing is shown.
            if (response.containsError) {
                shares.setSignedIn("0")
                response.error?.visible?.let {
                    view?.showErrorMessage(it)
                }
            } else if (response.isSuccess) {
                // The flag is not written here, so it keeps its previous value until the renewal
                // succeeds.
                if (response.needRenewPassword) {
                    view?.onRenewPasswordRequired(response)
                } else {
                    shares.setSignedIn("1")
                    view?.onSignInSuccess(response)
                }
            } else if (response.needVerification) {
                shares.setSignedIn("0")
                view?.showVerification()
            }
        } else if (response is SocialSignResponse) {
            if (response.containsError) {
                shares.setSignedIn("0")
                response.error?.visible?.let {
                    view?.showSocialError(it)
                }
            } else {
                // The type and token are passed on so that the register screen can finish the
                // social account.
                if (response.needRegister) {
                    shares.setSignedIn("0")
                    view?.navigateToSocialRegister(response.type, response.token)
                } else {
                    shares.setSignedIn("1")
                    view?.onSocialSignInSuccess(response.type)
                }
            }
        } else if (response is SignRenewPasswordResponse) {
            if (response.containsError) {
                shares.setSignedIn("0")
                response.error?.visible?.let {
                    view?.showErrorMessage(it)
                }
            } else {
                if (response.isSuccess) {
                    shares.setSignedIn("1")
                    view?.onRenewPasswordSuccess()
                } else if (response.needVerification) {
                    shares.setSignedIn("0")
                    view?.showVerification()
                }
            }
        } else if (response is ConsentResponse) {
            // Without consent options to show, fall back to an empty error
            if (!response.options.isNullOrEmpty()) {
                view?.showConsent(response)
            } else {
                // An empty message is passed to showError.
                view?.showError("")
            }
        }
    }

    /**
     * The type is stored in the action, and the view gets it back from SocialSignResponse.type.
     */
    fun socialSignIn(type: String, socialSignInRequest: SocialSignInRequest) {
        authRepository.execute(context, SocialSignInAction(type, socialSignInRequest))
    }

    fun requestVerification(case: String) {
        authRepository.execute(context, VerificationRequest(case))
    }

    /** Renews the password the server asked to renew; the answer is a SignRenewPasswordResponse. */
    fun renewPassword(request: SignInRequest) {
        authRepository.execute(context, RenewPasswordAction(request))
    }
}
