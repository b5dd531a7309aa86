/*
 * Connects AuthRepository's shared live data to the verification screen. The fragment observes the
 * repository's data and state streams with the two observers here. The state observer toggles
 * progress and input and turns failures into messages. The auth observer maps responses to
 * showSuccess or showError. resendVerification submits a VerifyCall, and its result comes back
 * through the same live data. onCleared invokes the live data's cancel callback.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.models.auth.VerifyRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignUpCall
import com.quavebex.dominos.io.repositories.main.VerifyCall
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class VerificationViewModel(
        private val context: Context,
        private val authRepo: AuthRepository
) : BaseViewModel<VerificationView>() {

    /**
     * LOADING shows progress and blocks input; every other status restores both before anything
     * else happens.
     */
    private val stateObserver = Observer<Resource<*>> { resource ->
        when (resource.status) {
            ResourceStatus.LOADING -> {
                view?.showProgress()
                view?.disableInput()
            }
            ResourceStatus.FAILED -> {
                view?.also {
                    it.hideProgress()
                    it.enableInput()

                    // A failure carrying no error only resets the view.
                    val error = resource.error ?: return@Observer
                    // When ErrorUtils reports the error as handled, given a retry action, no
                    // message is shown here.
                    if (ErrorUtils.handleError(error, { it.retry() })) return@Observer

                    // Handle errors specific to call
                    when (resource.data) {
                        is SignUpCall -> view?.showError(ErrorUtils.getErrorMessage(error, context)
                                ?: context.resources.getString(R.string.errors_retry))
                        is VerifyCall -> view?.showError(ErrorUtils.getErrorMessage(error, context)
                                ?: context.resources.getString(R.string.errors_retry))
                    }
                }
            }
            else -> {
                view?.also {
                    it.hideProgress()
                    it.enableInput()
                }
            }
        }
    }
    private val authObserver = Observer<AuthResponse> { handleAuthResponse(it) }

    private fun handleAuthResponse(it: AuthResponse) {
        when (it) {
            is SignUpResponse -> {
                // Example: needVerification true and containsError false gives success;
                // needVerification false shows error.visible, or nothing when that is null.
                if (it.needVerification && !it.containsError) {
                    view?.showSuccess()
                } else {
                    val message = it.error?.visible
                    if (message != null) {
                        view?.showError(message)
                    }
                }
            }
            is VerificationResponse -> {
                view?.showSuccess()
            }
        }
    }

    /**
     * Cancels pending repository work before the base cleanup runs.
     */
    override fun onCleared() {
        authRepo.liveData.cancel.invoke()
        super.onCleared()
    }

    fun getRepoLiveData() = authRepo.liveData

    fun getStateObserver() = stateObserver

    fun getAuthObserver() = authObserver

    /**
     * The response reaches handleAuthResponse as a VerificationResponse, and failures reach the
     * VerifyCall branch.
     */
    fun resendVerification(email: String) {
        authRepo.execute(context, VerifyCall(
                VerifyRequest(email)))
    }
}
