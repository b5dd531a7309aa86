/*
 * Lists items as single lines of text. By default it uses the platform's one-line list row and its
 * text1 view. The caller decides how an item becomes text and what a tap does, and setting items
 * redraws every row.
 */
package com.quavebex.dominos.ui.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** Rows of one line of text, [textId] in [layout]; a tap hands the row's item to [onClick]. */
class TextAdapter<T>(
    private val text: (T) -> String,
    @LayoutRes private val layout: Int = android.R.layout.simple_list_item_1,
    @IdRes private val textId: Int = android.R.id.text1,
    private val onClick: (T) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The text view is looked up on every bind, so textId must name a TextView inside layout.
        holder.itemView.findViewById<TextView>(textId).text = text(item)
        // The listener is replaced on each bind, so a reused row reports the item it shows now,
        // not the one it showed before.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
