package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

/** A request of the basket repository. */
open class BasketResult

/** Prices [basket] on the server; unless it [replace]s the order's basket, it is added to it. */
class AddBasketRequest(val basket: Basket, val replace: Boolean = true) : BasketResult()

/** Sends [basket] as the order. */
class CreateOrderRequest(val basket: Basket) : BasketResult()

/** Cancels the order being paid; nothing sends it yet. */
class CancelOrderRequest : BasketResult()

/** Asks for an offer to add to [basket] before the order is sent. */
class UpSellBasketRequest(val basket: Basket) : BasketResult()
