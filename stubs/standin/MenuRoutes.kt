/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * The menu per store and the basket's pricing. A line costs its chosen option's price (else the
 * product's), a half and half its dearer half's, plus its extras, times its quantity; a deal in
 * the basket costs the deal's price.
 */
class MenuRoutes(private val server: StandInServer) {
    private val menu = server.seed.getAsJsonObject("menu")

    init {
        server.route("GET", "menu") { call -> menuFor(call.query("store").orEmpty()) }
        server.route("POST", "basket/calculate") { call -> calculate(call.body!!, server.auth.account(call)) }
    }

    private fun list(owner: JsonObject, key: String) = owner.getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()

    fun product(id: String) = list(menu, "products").firstOrNull { it["id"].asString == id }
        ?: throw HttpError(400, "This product is no longer on the menu.")

    /** The categories with the products the store offers; the others' ids are listed in "unavailable". */
    private fun menuFor(store: String): JsonObject {
        val unavailable = menu.getAsJsonObject("unavailable").getAsJsonArray(store)?.map { it.asString }.orEmpty()
        val categories = JsonArray()
        list(menu, "categories").forEach { category ->
            val products = JsonArray()
            category.getAsJsonArray("products").map { it.asString }.filter { it !in unavailable }
                .forEach { products.add(product(it)) }
            categories.add(category.deepCopy().apply { add("products", products) })
        }
        return JsonObject().apply {
            add("categories", categories)
            add("filters", menu["filters"])
            add("deals", menu["deals"])
            add("donation", menu["donation"])
        }
    }

    /** The basket's price, with the checkout's coupons and donation. */
    fun calculate(basket: JsonObject, account: JsonObject?): Map<String, Any> {
        var total = list(basket, "basketProducts").sumOf { linePrice(it) }
        list(basket, "comboObjects").forEach { combo ->
            val deal = list(menu, "deals").firstOrNull { it["id"].asString == combo["id"].asString }
                ?: throw HttpError(400, "This offer has ended.")
            total += deal["price"].asBigDecimal
        }
        return server.checkout.price(basket, total, account) + mapOf(
            "minimumTotal" to menu["minimumTotal"].asString,
            "completionMinutes" to menu["completionMinutes"].asString
        )
    }

    private fun linePrice(line: JsonObject): BigDecimal {
        val halves = line.getAsJsonArray("products").map { product(it.asString) }
        val option = line["option"]?.asString
        val unit = halves.maxOf { product -> option?.let { choice(product, "options", it) } ?: product["price"].asBigDecimal }
        val extras = line.getAsJsonArray("extras")?.sumOf { extra -> choice(halves[0], "extras", extra.asString) } ?: BigDecimal.ZERO
        return (unit + extras) * line["quantity"].asBigDecimal
    }

    private fun choice(product: JsonObject, kind: String, id: String): BigDecimal =
        list(product, kind).firstOrNull { it["id"].asString == id }?.get("price")?.asBigDecimal
            ?: throw HttpError(400, "$id isn't a choice of ${product["name"].asString}.")
}
