/*
 * A form for an invoice's company, VAT number, tax office, street and city, prefilled when an
 * invoice is passed through newInstance. Save adds a new invoice, or edits the passed one. Delete,
 * shown only for a passed invoice, removes it. The view model answers with onAddResult,
 * onEditResult or onDeleteResult, and each goes through finish. On success, finish returns
 * RESULT_OK and an intent to the target fragment, then closes the screen.
 */
package com.quavebex.dominos.ui.main.invoice

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.InvoiceFormBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/**
 * Adds an invoice's details, or edits or deletes the one given; the screen it was opened for gets
 * request code 21 with the invoice, and "invoice_deleted" after a deletion.
 */
class InvoiceAddEditFragment : BaseFragment<InvoiceFormBindingBase, InvoiceAddEditView, InvoiceAddEditViewModel>(),
    InvoiceAddEditView {

    override val viewModel: InvoiceAddEditViewModel by viewModel()

    /**
     * Read from the arguments on every access; null when the screen was opened without one.
     */
    private val invoice: Invoice? get() = arguments?.getParcelable(INVOICE)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InvoiceFormBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.content_invoice_form, container, false)

    override fun setupViews() {
        viewModel.getInvoicesLiveData().data.observe(viewLifecycleOwner, viewModel.getInvoiceObserver())
        viewModel.getInvoicesLiveData().state.observe(viewLifecycleOwner, viewModel.getRequestObserver())
        viewModel.getAuthLiveData().data.observe(viewLifecycleOwner, viewModel.getAuthObserver())
        val binding = binding ?: return
        invoice?.let {
            binding.invoiceCompanyEdt.setText(it.companyName)
            binding.invoiceVatEdt.setText(it.vatNumber)
            binding.invoiceTaxEdt.setText(it.taxOffice)
            binding.invoiceStreetNameEdt.setText(it.street)
            binding.invoiceCityEdt.setText(it.city)
        }
        val delete = binding.root.findViewById<View>(R.id.deleteButton)
        delete.isVisible = invoice != null
        // Reachable only when an invoice was passed, since the button is hidden otherwise.
        delete.setOnDebouncedClickListener { viewModel.deleteInvoice(invoice!!) }
        binding.root.findViewById<View>(R.id.saveButton).setOnDebouncedClickListener {
            // Editing fills the invoice read from the arguments; adding fills a new one.
            val edited = (invoice ?: Invoice()).apply {
                companyName = binding.invoiceCompanyEdt.text.toString().trim()
                vatNumber = binding.invoiceVatEdt.text.toString().trim()
                taxOffice = binding.invoiceTaxEdt.text.toString().trim()
                street = binding.invoiceStreetNameEdt.text.toString().trim()
                city = binding.invoiceCityEdt.text.toString().trim()
            }
            // Whether an invoice was passed decides between add and edit.
            if (invoice == null) viewModel.addInvoice(edited) else viewModel.editInvoice(edited)
        }
    }

    override fun onAddResult(success: Boolean) = finish(success, Intent())

    /**
     * The result intent carries the invoice read again from the arguments.
     */
    override fun onEditResult(success: Boolean) = finish(success, Intent().putExtra(INVOICE, invoice))

    /**
     * A deletion also sets "invoice_deleted" to true, so the target can tell it apart from an
     * edit.
     */
    override fun onDeleteResult(success: Boolean) =
        finish(success, Intent().putExtra(INVOICE, invoice).putExtra("invoice_deleted", true))

    private fun finish(success: Boolean, result: Intent) {
        // On failure an error is shown and the screen stays open with nothing returned.
        if (!success) return showError(getString(R.string.invoice_not_saved))
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
        dismiss()
    }

    /**
     * This error path shows the no-network display.
     */
    override fun dismissError() = displayNoNetwork()

    companion object {
        private const val INVOICE = "invoice"

        fun newInstance(invoice: Invoice) = InvoiceAddEditFragment().apply { arguments = bundleOf(INVOICE to invoice) }
    }
}
