package com.quavebex.dominos.io.models.menu

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.basket.Basket

/** A store's menu: its categories of products, the filters they carry and the deals. */
class Menu : BaseResponse() {
    val categories: List<Category>? = null
    val filters: ArrayList<Data>? = null
    val deals: List<Deal>? = null

    /** A good cause the order can give to. */
    val donation: Donation? = null
}

class Donation {
    val title: String? = null
    val description: String? = null
    val imageUrl: String? = null
    val options: List<DonationOption?>? = null
}

class DonationOption {
    val id: String = ""
    val amount: String? = null
    var isSelected = false
}

class Category {
    val id: String = ""
    val name: String? = null

    /** Its products can be the halves of one pizza. */
    val halfAndHalf: Boolean = false
    val products: List<Product>? = null
}

class Product {
    val id: String = ""
    val name: String? = null
    val description: String? = null
    val price: String? = null

    /** The ids of the filters (Data) it matches. */
    val filters: List<String>? = null

    /** Sizes or doughs: one is chosen, and its price is the product's. */
    val options: List<Option>? = null

    /** Toppings: any are chosen, each adds its price. */
    val extras: List<Option>? = null

    /** Offered at checkout as a last addition. */
    val suggested: Boolean = false
}

class Option {
    val id: String = ""
    val name: String? = null
    val price: String? = null
}

/** A deal: its basket goes into the order's at the deal's price. */
class Deal {
    val id: String = ""
    val name: String? = null
    val price: String? = null
    val basket: Basket = Basket()
}

fun Menu.getBasketSuggestions(): List<Product>? =
    categories?.flatMap { it.products.orEmpty() }?.filter { it.suggested }
