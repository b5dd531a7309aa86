/*
 * Shows the basket's mixed rows as padded TextViews built in code: basket products, extra
 * products, combos and dependent products. The holder type is chosen by the item's class. The list
 * is filled with clearItems followed by addItems. Positions swiped through SwipeButtonsHelper go
 * to swipedPositions. A basket product's name is looked up in deliveryRepository's menu each time
 * its row is bound.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.DependentProduct
import com.quavebex.dominos.io.models.basket.ExtraProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import order.BasketRepository
import order.DeliveryRepository
import swipe.SwipeButtonsHelper

/**
 * The basket's rows: its products, the extra products of its pricing, its deals and dependent
 * items; a row asked to be removed is reported on the subject of its kind.
 */
class CheckoutAdapter(val basketRepository: BasketRepository, private val deliveryRepository: DeliveryRepository) :
    RecyclerView.Adapter<CheckoutAdapter.Holder>(), SwipeButtonsHelper.Swipeable {

    /**
     * Items may be of any type. getItemViewType and onCreateViewHolder agree on the codes: 0 for
     * BasketProduct, 1 for ExtraProduct, 2 for ComboObject and 3 for anything else. So a null or
     * unknown item gets a DependentProductHolder and blank text.
     */
    private val items = mutableListOf<Any?>()
    val swipedPositions: Subject<Int> = PublishSubject.create()

    /** No row changes the basket in place, so this never reports. */
    val basketChanges: Observable<Boolean> = Observable.never()
    val basketProductRemoveSubject: Subject<Int> = PublishSubject.create()
    val extraProductRemoveSubject: Subject<ExtraProduct> = PublishSubject.create()
    val comboRemoveSubject: Subject<ComboObject> = PublishSubject.create()
    val dependentRemoveSubject: Subject<DependentProduct> = PublishSubject.create()

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(list: MutableList<out Any?>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the position is reported, so the subscriber must look up the row itself before
     * clearItems or addItems shift the positions.
     */
    override fun onSwiped(position: Int) = swipedPositions.onNext(position)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is BasketProduct -> 0
        is ExtraProduct -> 1
        is ComboObject -> 2
        else -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            setPadding(32, 24, 32, 24)
            // A view built in code has no layout params, so these are set here to make the row
            // fill the list's width.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return when (viewType) {
            0 -> BasketProductHolder(text)
            1 -> ExtraProductHolder(text)
            2 -> ComboHolder(text)
            else -> DependentProductHolder(text)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The holder keeps its item so the typed getters below can read it back; each getter
        // returns null when the row holds another kind.
        holder.item = items[position]
        holder.text.text = when (val item = items[position]) {
            is BasketProduct -> "${item.quantity} × ${productName(item)}"
            is ExtraProduct -> "${item.name} ${item.price}"
            is ComboObject -> item.name
            is DependentProduct -> item.name
            else -> null
        }
    }

    /** The product's name from the menu (both halves of a half and half), with its option. */
    private fun productName(line: BasketProduct): String {
        // Every category's products are flattened into one list, and null lists count as empty.
        // The whole menu is walked on each bind.
        val products = deliveryRepository.getMenu().categories.orEmpty().flatMap { it.products.orEmpty() }
        val product = products.firstOrNull { it.id == line.products.firstOrNull() }
        // The option is looked up on the first product only. If line.option matches an option
        // named Large, the suffix is " (Large)"; with no match there is no suffix.
        val option = product?.options?.firstOrNull { it.id == line.option }?.name?.let { " ($it)" } ?: ""
        // Each id maps to its product's name, or to the id itself when the menu lacks it. Two
        // halves give, for example, "Margherita / Pepperoni (Large)".
        return line.products.joinToString(" / ") { id -> products.firstOrNull { it.id == id }?.name ?: id } + option
    }

    open class Holder(val text: TextView) : RecyclerView.ViewHolder(text) {
        var item: Any? = null
    }

    class BasketProductHolder(text: TextView) : Holder(text)

    class ExtraProductHolder(text: TextView) : Holder(text) {
        fun getExtraProduct() = item as? ExtraProduct
    }

    class ComboHolder(text: TextView) : Holder(text) {
        fun getComboObject() = item as? ComboObject
    }

    class DependentProductHolder(text: TextView) : Holder(text) {
        fun getDependentProduct() = item as? DependentProduct
    }
}
