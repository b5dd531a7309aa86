package com.quavebex.dominos.io.repositories.basket

import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The server's side of the basket; each priced basket becomes the order's, in the basket store. */
class BasketRepository(api: ApiInterface, private val basketStore: store.BasketStore, sharedStore: store.SharedStore) : BaseRepository<BasketResult>(api) {
    override fun call(request: BasketResult): Single<out Any> = when (request) {
        is AddBasketRequest -> {
            val basket = if (request.replace) request.basket else basketStore.basket + request.basket
            api.calculateBasket(basket).doOnSuccess {
                if (it.isSuccess) {
                    basketStore.basket = basket
                    basketStore.calculated = it
                }
            }
        }
        is UpSellBasketRequest -> api.upSellBasket(request.basket)
        // The order is placed: the basket is done with.
        is CreateOrderRequest -> api.createOrder(request.basket).doOnSuccess {
            if (it.isSuccess) {
                basketStore.basket = Basket()
                basketStore.calculated = null
            }
        }
        else -> throw UnsupportedOperationException("No call for $request")
    }
}
