/*
 * Shows consents as check boxes built in code and reports each tapped consent on a subject. The
 * consent objects hold the state. A tap flips ticked and clears showError on the object, and the
 * next bind reads both back. While showError is set, the text carries a required note below it.
 */
package com.quavebex.dominos.ui.main.adapters.signup

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dominos.northcy.R
import com.google.android.material.checkbox.MaterialCheckBox
import com.quavebex.dominos.io.models.auth.Consent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The consents as check boxes; a click ticks or unticks its consent and reports it. */
class ConsentAdapter : RecyclerView.Adapter<ConsentAdapter.Holder>() {
    private var items: List<Consent> = emptyList()
    private val clicks = PublishSubject.create<Consent>()

    fun itemClicks(): Observable<Consent> = clicks

    fun submitItems(items: List<Consent>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(MaterialCheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val consent = items[position]
        holder.box.run {
            isChecked = consent.ticked
            // A required consent left unticked says so under its text.
            text = if (consent.showError) "${consent.text}\n${context.getString(R.string.consent_required)}"
            else consent.text
            setOnClickListener {
                consent.ticked = !consent.ticked
                // Clearing the flag does not redraw the row, so the required note stays on screen
                // until the row is bound again.
                consent.showError = false
                clicks.onNext(consent)
            }
        }
    }

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)
}
