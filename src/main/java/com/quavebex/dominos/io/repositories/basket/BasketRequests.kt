package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

/** A request of the basket repository. */
open class BasketResult

/** Prices [basket] on the server; unless it [replace]s the order's basket, it is added to it. */
class AddBasketRequest(val basket: Basket, val replace: Boolean = true) : BasketResult()

// SKELETON (checkout area): creating the order from the basket, and cancelling it.
class BasketLoaded(val basket: Basket) : BasketResult()
class BasketCancelled : BasketResult()
