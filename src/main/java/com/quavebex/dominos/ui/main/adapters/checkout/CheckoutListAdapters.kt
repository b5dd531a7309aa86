/*
 * Four checkout lists built on TextListAdapter: payment methods, coupons, donation amounts and
 * suggested products. Each exposes the base clicks() under its own name. Each setItems assigns the
 * base items, and @JvmName keeps it from clashing on the JVM with the items property's setter. All
 * setItems but the suggestions one drop null entries first.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.menu.DonationOption
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.ui.main.adapters.TextListAdapter
import coupons.CouponStore
import order.BasketRepository
import order.DeliveryRepository

private const val CHECK = "✓ "

/** The payment methods; the chosen one is ticked. */
class PaymentMethodAdapter(val basketRepository: BasketRepository, private val deliveryRepository: DeliveryRepository) :
    TextListAdapter<PaymentMethod>({ null }) {
    val methodClicks get() = clicks()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        val method = items[position]
        // The base bind has already set a null label and the tap listener. This line replaces the
        // text and keeps the listener; the method's title is a string resource.
        holder.text.text = (if (method.isSelected?.value == true) CHECK else "") + holder.text.context.getString(method.paymentMethod.title)
    }

    @JvmName("putItems")
    fun setItems(list: MutableList<PaymentMethod?>) {
        items = list.filterNotNull()
    }
}

/** The coupons to pick: the user's [availableCoupons] and those in the basket, each with its error. */
class PromoAdapter(val basketRepository: BasketRepository, val availableCoupons: CouponStore) :
    TextListAdapter<Coupon>({ coupon ->
        listOfNotNull(coupon.code, coupon.description, coupon.couponError ?: coupon.warning).joinToString("\n")
            .let { if (coupon._isSelected?.value == true) CHECK + it else it }
    }) {
    // A coupon with a code, a description and an error shows three lines. With a null error the
    // warning takes its place, null parts are left out, and a selected coupon gets the check mark
    // in front.
    val couponClicks get() = clicks()

    @JvmName("putItems")
    fun setItems(list: MutableList<Coupon?>) {
        items = list.filterNotNull()
    }
}

/** The amounts to give; the chosen one is ticked. */
class DonationAdapter : TextListAdapter<DonationOption>({ (if (it.isSelected) CHECK else "") + "€" + it.amount }) {
    // A chosen amount of 5 reads "✓ €5"; an unchosen amount of 10 reads "€10".
    val optionClicks get() = clicks()

    @JvmName("putItems")
    fun setItems(list: List<DonationOption?>) {
        items = list.filterNotNull()
    }
}

/** The menu's products suggested as a last addition. */
class SuggestionsAdapter : TextListAdapter<Product>({ "${it.name} €${it.price}" }) {
    val productClicks get() = clicks()

    @JvmName("putItems")
    fun setItems(list: List<Product>) {
        items = list
    }
}
