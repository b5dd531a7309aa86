/*
 * Lists items as padded TextViews built in code, each showing label of its item, and turns taps
 * into a stream. The one subject lives as long as the adapter, so every subscriber to clicks()
 * hears every later tap. Subclasses can write their own text over the label after calling the base
 * bind.
 */
package com.quavebex.dominos.ui.main.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A list of one-line rows, each [label] of its item; taps go to clicks(). */
open class TextListAdapter<T : Any>(private val label: (T) -> String?) :
    RecyclerView.Adapter<TextListAdapter.Holder>() {

    private val clicks = PublishSubject.create<T>()

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun clicks(): Observable<T> = clicks

    override fun getItemCount() = items.size

    /**
     * The padding is in pixels, not dp: 32 left and right, 24 top and bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = label(item)
        holder.text.setOnClickListener { clicks.onNext(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
