/*
 * Handles registration in the same way as the sign-in flow. signUp, socialSignIn and
 * requestVerification queue actions on AuthRepository, and the stateLiveData and
 * authResultLiveData observers turn progress and results into SignUpView calls. A ConsentResponse
 * goes to showConsent. A SignUpResponse is acted on only while one of two FeatureFlags is on.
 * Social results follow the same rules as in sign-in, including the signed-in flag in
 * AppPreferences. onCleared cancels the repository handle.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import config.FeatureFlags

import android.content.Context

import androidx.lifecycle.Observer

import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpCall
import com.quavebex.dominos.io.repositories.main.SocialSignInAction
import com.quavebex.dominos.io.repositories.main.VerificationRequest
import com.quavebex.dominos.ui.base.BaseViewModel

import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus
import preferences.AppPreferences

class SignUpViewModel(private val context: Context,
                      private val authRepository: AuthRepository,
                      private val shares: AppPreferences) : BaseViewModel<SignUpView>() {

    /**
     * The outcome arrives only through the observers below.
     */
    fun signUp(signUpRequest: SignUpRequest) {
        authRepository.execute(context, SignUpCall(signUpRequest))
    }

    /**
     * Cancels the repository's in-flight work first, then lets the base class clear.
     */
    override fun onCleared() {
        requestHandle.cancel.invoke()
        super.onCleared()
    }

    /**
     * Re-read from the repository on every access.
     */
    val requestHandle: RepoLiveData
        get() = authRepository.liveData

    val authResultLiveData = Observer<AuthResponse>(this::handleAuthResponse)

    val stateLiveData = Observer<Resource<*>>(this::handleState)

    /**
     * Same loading and input rules as in sign-in. On failure, though, only a VerificationRequest
     * produces a message, the fixed text "Error"; failed sign-up or social calls just re-enable
     * input.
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
                it.error?.let { throwable ->
                    // Nothing more to show once the error offered a retry
                    if (ErrorUtils.handleError(throwable) { retry() }) {
                        // This leaves handleState itself, since run and let are inline.
                        return
                    }
                    if (it.data is VerificationRequest) {
                        showError("Error")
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
     * The branch order puts the ConsentResponse check before SignUpResponse.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        if (response is ConsentResponse) {
            // Without consent options to show, fall back to an empty error
            if (!response.options.isNullOrEmpty()) {
                view?.showConsent(response)
            } else {
                view?.showError("")
            }
        } else if (response is SignUpResponse) {
            // With both flags off, a SignUpResponse is dropped silently and the view gets no
            // callback.
            if (FeatureFlags.isRegistrationEnabled() || FeatureFlags.isSocialSignUpEnabled()) {
                // An error with no visible text shows nothing.
                if (response.containsError) {
                    response.error?.visible?.let {
                        view?.showErrorMessage(it)
                    }
                } else {
                    // Clears any earlier error and re-enables input before switching to
                    // verification, and sets the flag to "0".
                    if(response.needVerification) {
                        view?.hideError()
                        view?.enableInput()
                        shares.setSignedIn("0")
                        view?.showVerification()
                    } else {
                        // The signed-in flag is not written on plain sign-up success.
                        view?.onSignUpSuccess()
                    }
                }
            }
        } else if (response is SocialSignResponse) {
            // Same handling as social sign-in on the sign-in screen: an error or a pending
            // registration sets "0", and success sets "1".
            if (response.containsError) {
                shares.setSignedIn("0")
                response.error?.visible?.let {
                    view?.showSocialError(it)
                }
            } else {
                if (response.needRegister) {
                    shares.setSignedIn("0")
                    view?.navigateToSocialRegister(response.type, response.token)
                } else {
                    shares.setSignedIn("1")
                    view?.onSocialSignInSuccess(response.type)
                }
            }
        }
    }

    /**
     * The result arrives as a SocialSignResponse handled in handleAuthResponse.
     */
    fun socialSignIn(type: String, socialSignInRequest: SocialSignInRequest) {
        authRepository.execute(context, SocialSignInAction(type, socialSignInRequest))
    }

    /** Asks for the consents of the sign-up [case]; they come back in showConsent. */
    fun requestVerification(case: String) {
        authRepository.execute(context, VerificationRequest(case))
    }

}
