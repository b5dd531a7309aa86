/*
 * Binds each CountryCode to a plain text row and hands the tapped code to onPick. The Listener
 * interface lets other screens hear which code was picked.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.quavebex.dominos.io.models.countryCode.CountryCode
import utils.setOnDebouncedClickListener

/** The country codes as rows; a tap picks one. */
class CountryCodePicker(private val codes: List<CountryCode>, private val onPick: (CountryCode) -> Unit) :
    RecyclerView.Adapter<CountryCodePicker.Holder>() {

    /** Hears which code was picked. */
    interface Listener {
        fun onCountryPicked(code: CountryCode?)
    }

    override fun getItemCount() = codes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MaterialTextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val code = codes[position]
        // Each row shows the emoji, then the country name, then the code after a plus sign, all on
        // one line.
        holder.text.text = "${code.emoji} ${code.country} +${code.code}"
        // Set again on every bind so that a recycled row picks the code it now shows.
        holder.text.setOnDebouncedClickListener { onPick(code) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
