/*
 * Holds the product screen's choices and turns them into a one-line basket handed to the inherited
 * addBasket.
 */
package com.quavebex.dominos.ui.main.product

import android.content.Context
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.deals.DealsViewModel
import preferences.AppPreferences

/** Adds a product with the chosen option, extras and quantity to the order's basket. */
class ProductViewModel(
    context: Context,
    basketRepo: BasketRepository,
    authRepo: AuthRepository,
    shares: AppPreferences
) : DealsViewModel(context, basketRepo, authRepo, shares) {
    var quantity = 1
    var option: String? = null
    val extras = mutableSetOf<String>()

    fun addProduct(product: Product) {
        // The line holds the quantity as text and the product's id; the extras are copied into a
        // new list, so later toggles do not change a line already sent.
        val line = BasketProduct(quantity.toString(), arrayListOf(product.id))
        line.option = option
        line.extras = ArrayList(extras)
        addBasket(Basket(arrayListOf(line)))
    }
}
