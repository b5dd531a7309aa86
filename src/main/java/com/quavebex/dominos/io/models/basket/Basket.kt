package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.profile.Coupon

/** The order's basket: its products, its deals (combos) and the checkout's choices; the server prices it. */
class Basket(
    var basketProducts: ArrayList<BasketProduct>? = ArrayList(),
    var comboObjects: ArrayList<ComboObject>? = ArrayList()
) {
    var dependentItems: ArrayList<DependentProduct>? = null
    var contactless = false
    var contactPhone: String? = null
    var invoiceId: String? = null
    var usedCounter: Int? = null
    var coupons: ArrayList<Coupon>? = null
    var donationId: String? = null
    var paymentMethod: String? = null

    /** The checkout consents' ticks, by checkbox. */
    var gdpr: HashMap<String, Boolean>? = HashMap()

    /** This basket's products and deals followed by [other]'s, with this basket's checkout choices. */
    operator fun plus(other: Basket) = Basket(
        ArrayList(basketProducts.orEmpty() + other.basketProducts.orEmpty()),
        ArrayList(comboObjects.orEmpty() + other.comboObjects.orEmpty())
    ).also {
        it.dependentItems = dependentItems
        it.contactless = contactless
        it.contactPhone = contactPhone
        it.invoiceId = invoiceId
        it.usedCounter = usedCounter
        it.coupons = coupons
        it.donationId = donationId
        it.paymentMethod = paymentMethod
        it.gdpr = gdpr
    }
}

fun Basket.addProduct(product: BasketProduct) {
    basketProducts = ArrayList(basketProducts.orEmpty() + product)
}
