package com.quavebex.dominos.ui.main.adapters.addresses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseAddressItemBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.address.MyAddress
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The user's addresses, the selected one ticked: a tap picks one, the pencil edits it. */
class AddressAdapter : RecyclerView.Adapter<AddressAdapter.Holder>() {
    private var items: List<MyAddress?> = emptyList()
    private var selects = PublishSubject.create<MyAddress>()
    private var edits = PublishSubject.create<MyAddress?>()

    /** Each call hands out a new stream and taps go to the latest, so a screen that sets its views up again hears each tap once. */
    fun selectClicks(): Observable<MyAddress> = PublishSubject.create<MyAddress>().also { selects = it }

    fun editClicks(): Observable<MyAddress?> = PublishSubject.create<MyAddress?>().also { edits = it }

    fun updateAddresses(items: MutableList<MyAddress?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_list_address, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = items[position] ?: return
        holder.binding.apply {
            titleText.text = address.fullAddressName
            subTitleText.text = address.phone
            checkBox.isChecked = address.selected
            root.setOnClickListener { selects.onNext(address) }
            editAddress.setOnClickListener { edits.onNext(address) }
        }
    }

    class Holder(val binding: BaseAddressItemBinding) : RecyclerView.ViewHolder(binding.root)
}
