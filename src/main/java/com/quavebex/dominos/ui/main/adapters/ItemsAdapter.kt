/*
 * Shows a list in rows inflated from one layout through data binding, and leaves filling each row
 * to the caller's bind function. Each holder keeps its binding, so bind reaches the row's views
 * again whenever the row is reused.
 */
package com.quavebex.dominos.ui.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Shows [items] in rows of [layout], each filled by [bind]. */
class ItemsAdapter<T, B : ViewDataBinding>(
    @LayoutRes private val layout: Int,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<ItemsAdapter.Holder<B>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Assigning items redraws every row, since the new list is not compared with the old
            // one.
            notifyDataSetChanged()
        }

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])

    override fun getItemCount() = items.size
}
