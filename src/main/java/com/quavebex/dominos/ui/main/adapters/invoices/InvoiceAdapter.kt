/*
 * Lists invoice details as rows built in code: a check box showing the company name and VAT
 * number, next to an Edit button. Ticking flips the invoice's own isSelected before reporting it
 * on selectionChanges, so the list's objects carry the selection. Edit reports the invoice on
 * invoiceClicks.
 */
package com.quavebex.dominos.ui.main.adapters.invoices

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dominos.northcy.R
import com.google.android.material.button.MaterialButton
import com.quavebex.dominos.io.models.basket.Invoice
import io.reactivex.subjects.PublishSubject

/** The user's invoice details: ticking one reports it (its isSelected toggled), Edit reports it too. */
class InvoiceAdapter : RecyclerView.Adapter<InvoiceAdapter.Holder>() {
    var items: MutableList<Invoice?> = mutableListOf()
        private set
    val invoiceClicks = PublishSubject.create<Invoice>()
    val selectionChanges = PublishSubject.create<Invoice>()

    fun setItems(list: List<Invoice?>) {
        // This is a copy, so removeItem and updateItem change only the adapter's list, not the
        // caller's.
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    fun removeItem(invoice: Invoice?) {
        // Rows are matched by invoiceId, so every invoice with that id is removed. A null invoice
        // removes the null entries and the invoices whose id is null.
        items.removeAll { it?.invoiceId == invoice?.invoiceId }
        notifyDataSetChanged()
    }

    fun updateItem(index: Int, invoice: Invoice) {
        // index must lie within the list, or the assignment throws.
        items[index] = invoice
        notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val invoice = items[position] ?: return
        holder.check.text = "${invoice.companyName}\n${invoice.vatNumber}"
        holder.check.isChecked = invoice.isSelected
        holder.check.setOnClickListener {
            invoice.isSelected = !invoice.isSelected
            selectionChanges.onNext(invoice)
        }
        holder.edit.setOnClickListener { invoiceClicks.onNext(invoice) }
    }

    class Holder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val check = AppCompatCheckBox(row.context)
        val edit = MaterialButton(row.context).apply { setText(R.string.invoice_edit) }

        init {
            // Width 0 with weight 1 lets the check box take all the room the button leaves.
            row.addView(check, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(edit)
        }
    }
}
