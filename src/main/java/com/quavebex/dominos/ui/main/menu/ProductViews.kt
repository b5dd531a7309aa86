/*
 * Binds product cards: showProduct fills the shared card content, used by the menu's list and the
 * product screen's header, and productsAdapter builds the list adapter around it.
 */
package com.quavebex.dominos.ui.main.menu

import androidx.core.view.isVisible
import app.databinding.IncludedContentBinding
import app.databinding.ProductCardBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.main.adapters.ItemsAdapter
import utils.setOnDebouncedClickListener

/** Fills a product's card: name, description, price and the badges of its filters. */
fun IncludedContentBinding.showProduct(product: Product) {
    name.text = product.name
    description.text = product.description
    price.text = root.context.getString(R.string.menu_price, product.price)
    // The half image and dough text are hidden on every card.
    imageHalf.isVisible = false
    doughDescription.isVisible = false
    val filters = product.filters.orEmpty()
    // Each badge shows only when its filter id is among the product's filters: filters ["spicy",
    // "new"] show the spicy and new badges and hide the other two.
    mapOf(newBadge to "new", veggyBadge to "veggie", spicyBadge to "spicy", fastingBadge to "fasting")
        .forEach { (badge, filter) -> badge.isVisible = filter in filters }
}

/** Product cards whose select button hands the product to [onSelect]. */
fun productsAdapter(onSelect: (Product) -> Unit) =
    ItemsAdapter<Product, ProductCardBindingBase>(R.layout.list_item_product_card) { card, product ->
        card.content.showProduct(product)
        card.content.selectBtn.setOnDebouncedClickListener { onSelect(product) }
    }
