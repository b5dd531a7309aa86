/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * The checkout: coupons and the donation in a basket's price, the offer made before an order, the
 * orders, and each account's invoice details. Coupons take a percentage off ("percent"), give a
 * product ("free") or sell one of some products at a price ("products", "price"); those with an
 * e-mail are that account's only. A refused order answers an error, with mustCall when the store
 * takes it by phone.
 */
class CheckoutRoutes(private val server: StandInServer) {
    private val checkout = server.seed.getAsJsonObject("checkout")
    private val coupons = server.seed.getAsJsonArray("coupons").map { it.asJsonObject }
    private val orders = server.seed.getAsJsonArray("orders")
    private val invoices = checkout.getAsJsonArray("invoices").map { it.asJsonObject }.toMutableList()
    private val offersMade = mutableMapOf<String?, Int>()
    private var invoicesMade = invoices.size

    init {
        server.route("POST", "basket/upsell") { call -> upSell(call.body!!, server.auth.account(call)) }
        server.route("POST", "orders") { call -> order(call.body!!, server.auth.account(call)) }
        server.route("GET", "invoices") { call -> server.auth.signedIn(call) { answer(it, null, true) } }
        server.route("POST", "invoices") { call -> server.auth.signedIn(call) { save(it, call.body!!, null) } }
        server.route("PUT", "invoices/([^/]+)") { call -> server.auth.signedIn(call) { save(it, call.body!!, call.values[0]) } }
        server.route("DELETE", "invoices/([^/]+)") { call ->
            server.auth.signedIn(call) { account -> answer(account, "DELETE", invoices.removeIf { it.string("invoiceId") == call.values[0] && mine(it, account) }) }
        }
    }

    /** The [basket]'s price from its [subtotal]: each coupon checked, the valid ones applied, the donation added. */
    fun price(basket: JsonObject, subtotal: BigDecimal, account: JsonObject?): Map<String, Any> {
        var total = subtotal
        val extras = JsonArray()
        val checked = list(basket, "coupons").map { sent ->
            val coupon = coupons.firstOrNull { it.string("code").equals(sent.string("code"), true) && it.string("email") in listOf(null, account?.string("email")) }
            coupon?.get("percent")?.let { total -= subtotal * it.asBigDecimal / BigDecimal(100) }
            coupon?.string("free")?.let { id ->
                extras.add(JsonObject().apply {
                    addProperty("id", id); addProperty("name", server.menu.product(id).string("name"))
                    addProperty("price", "0.00"); addProperty("linkedCouponCode", coupon.string("code"))
                })
            }
            coupon?.getAsJsonArray("products")?.map { it.asString }?.firstOrNull { id -> list(basket, "basketProducts").any { it["products"].asJsonArray[0].asString == id } }
                ?.let { total -= server.menu.product(it)["price"].asBigDecimal - coupon["price"].asBigDecimal }
            sent.deepCopy().apply {
                addProperty("isValid", coupon != null)
                if (coupon == null) addProperty("couponError", "This coupon is not valid.")
            }
        }
        val donation = server.seed.getAsJsonObject("menu").getAsJsonObject("donation")
        list(donation, "options").firstOrNull { it.string("id") == basket.string("donationId") }?.let { total += it["amount"].asBigDecimal }
        return mapOf("basketTotal" to total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "validCoupons" to checked, "extraProducts" to extras)
    }

    /** The seed's offer, while the basket has none of its products; usedCounter counts the offers made. */
    private fun upSell(basket: JsonObject, account: JsonObject?): Map<String, Any?> {
        val offer = checkout.getAsJsonObject("upSell")
        val ids = list(offer, "products").map { it.string("spedId") }
        if (list(basket, "basketProducts").any { line -> line["products"].asJsonArray.any { it.asString in ids } }) return emptyMap()
        val counter = (offersMade[account?.string("id")] ?: 0) + 1
        offersMade[account?.string("id")] = counter
        return mapOf("upSellCheckOut" to offer, "usedCounter" to counter)
    }

    private fun order(basket: JsonObject, account: JsonObject?): Map<String, Any?> {
        val total = (server.menu.calculate(basket, account)["basketTotal"] as String).toBigDecimal()
        val cashLimit = checkout["cashLimit"].asBigDecimal
        val terms = server.seed.getAsJsonObject("consents").getAsJsonObject("checkout").getAsJsonArray("options")
            .map { it.asJsonObject }.filter { it["required"]?.asBoolean == true }.map { it.string("checkbox") }
        val refusal = when {
            list(basket, "basketProducts").isEmpty() && list(basket, "comboObjects").isEmpty() -> "Your basket is empty."
            total < server.seed.getAsJsonObject("menu")["minimumTotal"].asBigDecimal -> "Your order is below the minimum."
            basket.string("contactPhone").isNullOrBlank() -> "Please give a phone number for the order."
            terms.any { basket.getAsJsonObject("gdpr")?.get(it)?.asBoolean != true } -> "Please accept the terms of sale."
            else -> null
        }
        if (refusal != null) return mapOf("error" to mapOf("visible" to refusal))
        if (basket.string("paymentMethod") == "cash" && total > cashLimit) {
            return mapOf("mustCall" to true, "error" to mapOf("visible" to "Cash orders over €$cashLimit are taken by phone: please call the store."))
        }
        val orderId = (1001 + orders.size()).toString()
        orders.add(JsonObject().apply {
            addProperty("accountId", account?.string("id")); addProperty("orderId", orderId)
            addProperty("status", "Your order has been received"); addProperty("failed", false)
            addProperty("total", total.toPlainString()); add("basket", basket)
        })
        return mapOf("orderId" to orderId, "total" to total.toPlainString())
    }

    /** Adds the invoice details in [body], or changes those with [id]. */
    private fun save(account: JsonObject, body: JsonObject, id: String?): Map<String, Any?> {
        val type = if (id == null) "ADD" else "EDIT"
        if (body.string("companyName").isNullOrBlank() || body.string("vatNumber").isNullOrBlank()) {
            return answer(account, type, false) + ("error" to mapOf("visible" to "Enter the company and its VAT number."))
        }
        val invoice = body.deepCopy().apply {
            addProperty("accountId", account.string("id")); addProperty("invoiceId", id ?: "i${++invoicesMade}")
            remove("isSelected")
        }
        if (id != null && !invoices.removeIf { it.string("invoiceId") == id && mine(it, account) }) return answer(account, type, false)
        invoices += invoice
        return answer(account, type, true)
    }

    private fun answer(account: JsonObject, type: String?, success: Boolean) = mapOf(
        "invoices" to invoices.filter { mine(it, account) },
        "invoiceStatus" to type?.let { mapOf("type" to it, "success" to success) }
    )

    private fun mine(invoice: JsonObject, account: JsonObject) = invoice.string("accountId") == account.string("id")

    private fun list(owner: JsonObject?, key: String) = owner?.getAsJsonArray(key)?.map { it.asJsonObject }.orEmpty()
}
