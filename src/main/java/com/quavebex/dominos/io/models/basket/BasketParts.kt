package com.quavebex.dominos.io.models.basket

/** A deal in the basket; the server prices it at the deal's price. */
class ComboObject {
    val id: String = ""
    val name: String? = null
}

/** A product the server added to the calculated basket (e.g. with a coupon). */
class ExtraProduct {
    val id: String = ""
    val name: String? = null
    val price: String? = null
    val linkedCouponCode: String? = null
}

/** A basket item that belongs to another one. */
class DependentProduct {
    val id: String = ""
    val name: String? = null
    val remRemoveFunc: Boolean? = null
}
