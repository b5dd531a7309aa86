package com.quavebex.dominos.ui.main.halfandhalf

import android.content.Context
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.deals.DealsViewModel
import preferences.AppPreferences

/** Puts two halves into one pizza and adds it to the order's basket. */
class HalfAndHalfViewModel(
    context: Context,
    basketRepo: BasketRepository,
    authRepo: AuthRepository,
    shares: AppPreferences
) : DealsViewModel(context, basketRepo, authRepo, shares) {
    val halves = arrayOfNulls<Product>(2)

    /** [product] becomes the first open half (or the second); with both chosen, the pizza is added. */
    fun pick(product: Product) {
        halves[halves.indexOfFirst { it == null }.takeIf { it >= 0 } ?: 1] = product
        if (halves.all { it != null }) {
            addBasket(Basket(arrayListOf(BasketProduct("1", ArrayList(halves.map { it!!.id })))))
        }
    }
}
