package com.quavebex.dominos.io.models.basket

/** An offer made before the order is sent; usedCounter counts the offers the user has had. */
class UpSellCheckOutResponse : BasketResponse() {
    val upSellCheckOut: UpSellCheckOut? = null
    val usedCounter: Int? = null
}

/** Its products come at a price set by the coupon [code]; the one picked is [selectedProduct]. */
class UpSellCheckOut {
    val title: String? = null
    val code: String? = null
    val quantity: String? = null
    val products: List<UpSellProduct>? = null
    var selectedProduct: UpSellProduct? = null
}

class UpSellProduct {
    val spedId: String? = null
    val name: String? = null
    val price: String? = null
}
