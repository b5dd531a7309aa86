/*
 * Maps each invoice request to its API call. All four calls answer an InvoiceResponse, which is
 * posted on liveData like any other repository result.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The user's invoice details: list, add, edit, delete; each answers the list. */
class InvoicesRepository(api: ApiInterface, private val sharedStore: store.SharedStore) : BaseRepository<InvoiceRequest>(api) {
    /**
     * Edit and delete read the id from the invoice itself, so the invoice passed must carry its
     * invoiceId.
     */
    override fun call(request: InvoiceRequest): Single<out Any> = when (request) {
        is FetchInvoicesRequest -> api.getInvoices()
        is AddInvoiceRequest -> api.addInvoice(request.invoice)
        is EditInvoiceRequest -> api.editInvoice(request.invoice.invoiceId, request.invoice)
        is DeleteInvoiceRequest -> api.deleteInvoice(request.invoice.invoiceId)
    }
}

/**
 * Sealed, so the when above covers its four subclasses without an else.
 */
sealed class InvoiceRequest

class FetchInvoicesRequest : InvoiceRequest()

class AddInvoiceRequest(val invoice: Invoice) : InvoiceRequest()

class EditInvoiceRequest(val invoice: Invoice) : InvoiceRequest()

class DeleteInvoiceRequest(val invoice: Invoice) : InvoiceRequest()
