package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket

// SKELETON: its owner replaces this.
open class BasketResult
class AddBasketRequest(val basket: Basket) : BasketResult()
class BasketLoaded(val basket: Basket) : BasketResult()
class BasketCancelled : BasketResult()
