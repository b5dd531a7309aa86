package com.quavebex.dominos.io.models.menu

/** A basket line: the product's id in [products], or the ids of the two halves of a pizza. */
class BasketProduct(var quantity: String = "1", var products: ArrayList<String> = ArrayList()) {
    var option: String? = null
    var extras: ArrayList<String> = ArrayList()

    constructor(product: Product) : this("1", arrayListOf(product.id))
}
