package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models.profile.Coupon

/** The server's pricing of a basket; amounts as decimal strings ("12.50"). */
class CalculatedResponse : BasketResponse() {
    val basketTotal: String? = null
    val minimumTotal: String? = null
    val completionMinutes: String? = null
    val extraProducts: MutableList<ExtraProduct>? = null

    /** The basket's coupons, each with isValid and, when refused, couponError. */
    val validCoupons: List<Coupon?>? = null
}
