/*
 * Shows the menu's filters as check boxes built in code and reports the tapped filter on a subject
 * that lasts as long as the adapter. A box is ticked only when isSelected is true, and null counts
 * as unticked. A tap toggles the box itself but leaves the filter unchanged, so the next bind
 * shows the filter's own state again.
 */
package com.quavebex.dominos.ui.main.adapters.filter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.io.models.menu.Data
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The menu's filters as check boxes; a tap toggles the box and emits its filter. */
class FilterAdapter : RecyclerView.Adapter<FilterAdapter.Holder>() {
    private var items: List<Data> = emptyList()
    private val clicks = PublishSubject.create<Data>()

    class Holder(val box: AppCompatCheckBox) : RecyclerView.ViewHolder(box)

    fun setItems(filters: List<Data>) {
        items = filters
        notifyDataSetChanged()
    }

    fun itemClicks(): Observable<Data> = clicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(AppCompatCheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val filter = items[position]
        holder.box.text = filter.name
        holder.box.isChecked = filter.isSelected == true
        holder.box.setOnClickListener { clicks.onNext(filter) }
    }

    override fun getItemCount() = items.size
}
