package com.quavebex.dominos.ui.main.adapters.signup

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.io.models.auth.Consent

// SKELETON (account area owns it): a row per consent; a tap ticks or unticks it.
class ConsentAdapter : RecyclerView.Adapter<ConsentAdapter.Holder>() {
    private var items: List<Consent?> = emptyList()

    fun setItems(list: List<Consent?>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CheckedTextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val consent = items[position] ?: return
        holder.view.text = consent.text
        holder.view.isChecked = consent.ticked
        holder.view.setOnClickListener {
            consent.ticked = !consent.ticked
            holder.view.isChecked = consent.ticked
        }
    }

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
