/*
 * Sends invoice add, edit and delete requests through the invoices repository and passes their
 * progress and results to an InvoiceAddEditView. Three observers split the work: requestObserver
 * drives the spinners and error handling from each request's Resource state, invoiceObserver
 * reports the final add, edit or delete outcome, and authObserver finishes sign-in. When a failure
 * is an auth error, a Retry object calls runAfterSignIn, which queues the original request as a
 * function inside an AuthRequest. authObserver runs that function once an AutoSignInResponse
 * arrives without error, so the same invoice is sent again. Nothing here subscribes the observers;
 * they reach the repositories' live data only through the getters.
 */
package com.quavebex.dominos.ui.main.invoice

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.InvoiceStatusType
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.invoices.AddInvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.DeleteInvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.EditInvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.InvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/**
 * The context is used both to execute repository requests and to resolve error messages and string
 * resources.
 */
class InvoiceAddEditViewModel(
        private val context: Context,
        private val authRepo: AuthRepository,
        private val invoicesRepo: InvoicesRepository
) : BaseViewModel<InvoiceAddEditView>() {

    /**
     * Each observer passes this model explicitly as the model argument, and is held as a field so
     * every getter call returns the same instance.
     */
    private val authObserver = Observer { response: AuthResponse -> onAuthResponse(this, response) }

    private val invoiceObserver =
            Observer { response: InvoiceResponse ->
                onInvoiceResponse(this, response)
            }

    /**
     * Only AutoSignInResponse is handled; any other AuthResponse type is ignored.
     */
    private fun onAuthResponse(model: InvoiceAddEditViewModel, response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> when {
                // Manual login takes priority, so a response that needs it never runs the stored
                // function. A response that has an error but needs no manual login does nothing.
                response.needsManualLogin                               -> model.getView()?.showManualLogin()
                !response.containsError -> response.function.invoke()
            }
        }
    }

    /**
     * Receives the Resource state of every invoice request, whether it is an add, an edit or a
     * delete.
     */
    private val requestObserver = Observer { resource: Resource<InvoiceRequest> -> onRequestState(this, resource) }

    private fun onRequestState(
            model: InvoiceAddEditViewModel,
            resource: Resource<InvoiceRequest>
    ) {
        when (resource.status) {
            // LOADING shows both the loading state and the progress indicator; every other status
            // hides both.
            ResourceStatus.LOADING -> {
                model.getView()
                        ?.showLoading()

                model.getView()
                        ?.showProgress()
            }

            ResourceStatus.FAILED                                   -> {
                // With no view attached, a failure is dropped entirely, including any retry.
                val view = model.getView() ?: return

                view.hideLoading()
                view.hideProgress()

                // Each failed request may be retried after signing in again; otherwise its error is shown
                when (resource.data) {
                    is AddInvoiceRequest    -> {
                        val error = resource.error

                        when {
                            // A failure without an error object only ends the loading state shown
                            // above.
                            error == null                                                               -> return
                            // If handleAuthError reports the error as handled, nothing more
                            // happens here. The RetryAddInvoice it receives repeats the add after
                            // sign-in when invoked.
                            ErrorUtils.handleAuthError(error, RetryAddInvoice(model, resource))   -> return
                            // The dismiss action passed here is built from the view captured
                            // above, not from a fresh getView call.
                            ErrorUtils.handleError(error, DismissAddErrorAction(view)) -> return
                            else                                                                        -> {
                                // Falls back to the generic errors_retry string when ErrorUtils
                                // yields no message for this error.
                                val message = ErrorUtils.getErrorMessage(error, model.context)
                                        ?: model.context.resources.getString(R.string.errors_retry)

                                model.getView()
                                        ?.showError(message)

                                return
                            }
                        }
                    }

                    is DeleteInvoiceRequest -> {
                        val error = resource.error

                        when {
                            error == null                                                                  -> return
                            ErrorUtils.handleAuthError(error, RetryDeleteInvoice(model,resource))   -> return
                            ErrorUtils.handleError(error, DismissDeleteErrorAction(view)) -> return
                            else                                                                           -> {
                                val message = ErrorUtils.getErrorMessage(error, model.context)
                                    ?: model.context.resources.getString(R.string.errors_retry)

                                model.getView()
                                    ?.showError(message)

                                return
                            }
                        }
                    }

                    is EditInvoiceRequest -> {
                        val error = resource.error

                        when {
                            error == null                                                                  -> return
                            ErrorUtils.handleAuthError(error, RetryEditInvoice(model, resource))      -> return
                            ErrorUtils.handleError(error, DismissEditErrorAction(view))    -> return
                            else                                                                           -> {
                                val message = ErrorUtils.getErrorMessage(error, model.context)
                                    ?: model.context.resources.getString(R.string.errors_retry)

                                model.getView()
                                    ?.showError(message)

                                return
                            }
                        }
                    }

                    else -> {
                        // Request kinds other than add, delete and edit get no error message, only
                        // hidden indicators.
                        view.hideLoading()
                        view.hideProgress()
                    }
                }
            }

            else -> {
                model.getView()
                        ?.hideLoading()

                model.getView()
                        ?.hideProgress()
            }
        }
    }

    /**
     * Translates a finished invoice response into the matching view callback. The response's
     * status type picks which of the three callbacks runs.
     */
    private fun onInvoiceResponse(model: InvoiceAddEditViewModel, response: InvoiceResponse) {
        when {
            response.needsManualLogin                  -> model.getView()?.showManualLogin()
            // A response still waiting on automatic sign-in produces no result callback.
            !response.needsAutoLogin -> {
                // A missing invoiceStatus counts as failure. In that case statusType is also null,
                // so the null branch runs and the view hears nothing.
                val success    = (response.invoiceStatus
                        ?.success ?: false)
                val statusType = response.invoiceStatus?.type

                when (statusType) {
                    InvoiceStatusType.ADD    -> model.getView()
                            ?.onAddResult(success)

                    InvoiceStatusType.EDIT   -> model.getView()
                            ?.onEditResult(success)

                    InvoiceStatusType.DELETE -> model.getView()
                            ?.onDeleteResult(success)

                    null -> Unit
                }
            }
        }
    }

    fun getAuthObserver(): Observer<AuthResponse> {
        return authObserver
    }

    fun getRequestObserver(): Observer<Resource<InvoiceRequest>> {
        return requestObserver
    }

    fun getInvoiceObserver(): Observer<InvoiceResponse> {
        return invoiceObserver
    }

    /**
     * Both cancel functions run before super.onCleared, while the repositories are still
     * reachable.
     */
    override fun onCleared() {
        // Each repository's live data is cleared before the model goes away.
        getInvoicesLiveData().cancel
                .invoke()

        getAuthLiveData().cancel
                .invoke()

        super.onCleared()
    }

    fun addInvoice(invoice: Invoice) {
        invoicesRepo.execute(context = context, request = AddInvoiceRequest(invoice))
    }

    /**
     * The function is not run here. It is carried inside the AuthRequest and invoked by
     * onAuthResponse only after a successful automatic sign-in.
     */
    fun runAfterSignIn(function: () -> Unit) {
        authRepo.execute(
                context = context,
                request = AuthRequest(function)
        )
    }

    fun editInvoice(invoice: Invoice) {
        invoicesRepo.execute(context = context, request = EditInvoiceRequest(invoice))
    }

    fun deleteInvoice(invoice: Invoice) {
        invoicesRepo.execute(context = context, request = DeleteInvoiceRequest(invoice))
    }

    fun getAuthLiveData(): RepoLiveData {
        return authRepo.liveData
    }

    fun getInvoicesLiveData(): RepoLiveData {
        return invoicesRepo.liveData
    }

    /**
     * Retry path for a failed add. invoke calls runAfterSignIn with an AddInvoiceAction, and after
     * sign-in that action calls addInvoice with the same invoice, creating a new
     * AddInvoiceRequest.
     */
    private class RetryAddInvoice(
            private val model: InvoiceAddEditViewModel,
            private val resource: Resource<InvoiceRequest>
    ) : () -> Unit {

        override fun invoke() {
            model.runAfterSignIn(function = AddInvoiceAction(model, resource))
        }

        private class AddInvoiceAction(
                private val model: InvoiceAddEditViewModel,
                private val resource: Resource<InvoiceRequest>
        ) : () -> Unit {

            override fun invoke() {
                // The cast holds because RetryAddInvoice is created only in the AddInvoiceRequest
                // branch of onRequestState. Any other data, or null, would throw
                // ClassCastException.
                val request = resource.data as AddInvoiceRequest

                model.addInvoice(request.invoice)
            }
        }
    }

    /**
     * Handed to ErrorUtils.handleError so that the view's error can be dismissed.
     */
    private class DismissAddErrorAction(private val view: InvoiceAddEditView) : () -> Unit {

        override fun invoke() {
            view.dismissError()
        }
    }

    /**
     * Mirrors RetryAddInvoice for deletes: a sign-in is followed by deleteInvoice on the invoice
     * from the failed request.
     */
    private class RetryDeleteInvoice(
            private val model: InvoiceAddEditViewModel,
            private val resource: Resource<InvoiceRequest>
    ) : () -> Unit {

        override fun invoke() {
            model.runAfterSignIn(function = DeleteInvoiceAction(model, resource))
        }

        private class DeleteInvoiceAction(
                private val model: InvoiceAddEditViewModel,
                private val resource: Resource<InvoiceRequest>
        ) : () -> Unit {

            override fun invoke() {
                // Only created from the DeleteInvoiceRequest branch, so resource.data is expected
                // to be that type.
                val request = resource.data as DeleteInvoiceRequest

                model.deleteInvoice(request.invoice)
            }
        }
    }

    /**
     * Passed to ErrorUtils.handleError for failed deletes, and closes the error shown on the view
     * it was built with.
     */
    private class DismissDeleteErrorAction(private val view: InvoiceAddEditView) : () -> Unit {

        override fun invoke() {
            view.dismissError()
        }
    }

    /**
     * Mirrors RetryAddInvoice for edits: a sign-in is followed by editInvoice with the invoice
     * carried in the failed EditInvoiceRequest.
     */
    private class RetryEditInvoice(
            private val model: InvoiceAddEditViewModel,
            private val resource: Resource<InvoiceRequest>
    ) : () -> Unit {

        override fun invoke() {
            model.runAfterSignIn(function = EditInvoiceAction(model, resource))
        }

        private class EditInvoiceAction(
                private val model: InvoiceAddEditViewModel,
                private val resource: Resource<InvoiceRequest>
        ) : () -> Unit {

            override fun invoke() {
                // Only created from the EditInvoiceRequest branch, so resource.data is expected to
                // be that type.
                val request = resource.data as EditInvoiceRequest

                model.editInvoice(request.invoice)
            }
        }
    }

    /**
     * Passed to ErrorUtils.handleError for failed edits, and dismisses the error on the view
     * captured when the failure arrived.
     */
    private class DismissEditErrorAction(private val view: InvoiceAddEditView) : () -> Unit {

        override fun invoke() {
            view.dismissError()
        }
    }
}
