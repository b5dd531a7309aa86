package com.quavebex.dominos.io.models.basket

/** The order made of a basket; a refusal carries error, and mustCall when the store takes it by phone. */
class CreatedOrder : BasketResponse() {
    val orderId: String? = null
    val total: String? = null
    val mustCall: Boolean = false

    /** The card payment form of a JCC order. */
    val jccForm: String? = null
}
