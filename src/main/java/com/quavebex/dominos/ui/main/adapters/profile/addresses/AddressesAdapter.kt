/*
 * Lists saved profile addresses, each showing a name, a street line, a phone and a store. A row
 * tap and the close button each report the address. A screen should read each click property once
 * per setup and keep the stream it gets, because a second read cuts off the first subscriber.
 */
package com.quavebex.dominos.ui.main.adapters.profile.addresses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemListProfileAddressBinding
import com.quavebex.dominos.io.models.profile.ProfileAddress
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Saved addresses: a tap edits one, the bin deletes it. */
class AddressesAdapter : RecyclerView.Adapter<AddressesAdapter.Holder>() {
    private var items: List<ProfileAddress> = emptyList()
    private var taps = PublishSubject.create<ProfileAddress>()
    private var deletes = PublishSubject.create<ProfileAddress>()

    /** Each read hands out a new stream and taps go to the latest, so a screen that sets its views up again hears each tap once. */
    val addressClicks: Observable<ProfileAddress>
        get() = PublishSubject.create<ProfileAddress>().also { taps = it }

    /**
     * This works like addressClicks: each read makes a fresh subject, and deletes go only to the
     * latest one.
     */
    val deleteClicks: Observable<ProfileAddress>
        get() = PublishSubject.create<ProfileAddress>().also { deletes = it }

    fun setItems(items: List<ProfileAddress>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemListProfileAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = items[position]
        holder.binding.apply {
            messageText.text = address.name
            // Street "Main St", number 5 and area "Centre" give "Main St 5, Centre"; a null part
            // prints as "null".
            firstCheck.text = "${address.street} ${address.number}, ${address.area}"
            secondCheck.text = address.phone
            thirdCheck.text = address.storeName
            root.setOnClickListener { taps.onNext(address) }
            closeButton.setOnClickListener { deletes.onNext(address) }
        }
    }

    class Holder(val binding: ItemListProfileAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
