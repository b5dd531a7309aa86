/*
 * Sends the reset-link request through the auth repository and turns its progress and reply into
 * view calls. sendEmail stores the address and starts the call. The host observes liveData's state
 * with stateObserver and its data with responseObserver, which hands that stored address to
 * onEmailSent. Clearing the model cancels the repository's running request.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.models.auth.VerifyRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.ForgotPasswordCall
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/** Sends the e-mail with the link that resets the password. */
open class ForgotPasswordViewModel(
    protected val context: Context,
    private val authRepo: AuthRepository
) : BaseViewModel<ForgotPasswordView>() {

    /**
     * Kept so that responseObserver can name the address once the reply arrives.
     */
    private var email = ""

    val liveData get() = authRepo.liveData

    val stateObserver = Observer<Resource<*>> { resource ->
        val view = view ?: return@Observer
        when (resource.status) {
            ResourceStatus.LOADING -> view.run { showLoading(); disableInput() }
            ResourceStatus.FAILED -> {
                view.run { hideLoading(); enableInput() }
                val error = resource.error ?: return@Observer
                // If ErrorUtils.handleError does not report the error as handled, a message is
                // shown, falling back to the retry text when none is found.
                if (!ErrorUtils.handleError(error) { view.displayNoNetwork() }) {
                    view.showError(ErrorUtils.getErrorMessage(error, context)
                        ?: context.getString(R.string.errors_retry))
                }
            }
            else -> view.run { hideLoading(); enableInput() }
        }
    }

    val responseObserver = Observer<VerificationResponse> { response ->
        val message = response.error?.visible
        // A visible error inside the reply counts as a failure even though it arrived as data.
        if (message != null) view?.showError(message) else view?.onEmailSent(email)
    }

    fun sendEmail(email: String) {
        this.email = email
        authRepo.execute(context, ForgotPasswordCall(VerifyRequest(email)))
    }

    override fun onCleared() {
        authRepo.liveData.cancel.invoke()
        super.onCleared()
    }
}
