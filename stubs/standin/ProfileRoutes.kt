/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonObject

/**
 * The signed-in user's profile, consents, coupons and saved cards, and the information pages.
 * User endpoints answer {"needsManualLogin": true} without a session; a refused change answers
 * {"error": {"visible": ...}}.
 */
class ProfileRoutes(server: StandInServer) {
    private val coupons = server.seed.getAsJsonArray("coupons")
    private val pages = server.seed.getAsJsonArray("pages").map { it.asJsonObject }
    private val cards = server.seed.getAsJsonArray("cards").map { it.asJsonObject }.toMutableList()

    init {
        server.route("GET", "profile") { call -> server.auth.signedIn(call) { profile(it) } }
        server.route("PUT", "profile") { call -> server.auth.signedIn(call) { update(it, call.body!!) } }
        server.route("GET", "coupons") { call ->
            server.auth.signedIn(call) { account -> mapOf("coupons" to coupons.map { it.asJsonObject }.filter { it.string("email") == account.string("email") }) }
        }
        server.route("GET", "pages") {
            mapOf(
                "pages" to pages.filter { it.string("kind") != "allergens" }.map { page(it) },
                "links" to mapOf("allergens" to pages.firstOrNull { it.string("kind") == "allergens" }?.let { page(it) })
            )
        }
        server.route("GET", "pages/([^/]+)") { call ->
            val page = pages.firstOrNull { it.string("id") == call.values[0] } ?: throw HttpError(404, "No such page")
            mapOf("content" to page.string("content"))
        }
        server.route("GET", "cards/([^/]+)") { call -> server.auth.signedIn(call) { cardsOf(it, call.values[0]) } }
        server.route("DELETE", "cards/([^/]+)/([^/]+)") { call ->
            server.auth.signedIn(call) { account ->
                if (!cards.removeIf { it.string("id") == call.values[1] && it.string("email") == account.string("email") }) {
                    refused("This card is not saved.")
                } else cardsOf(account, call.values[0])
            }
        }
    }

    private fun profile(account: JsonObject) = mapOf(
        "firstName" to account.string("firstName"), "lastName" to account.string("lastName"),
        "email" to account.string("email"), "birthday" to account.string("birthday"),
        "countryCode" to account.string("countryCode"), "contactPhone" to account.string("phone")
    )

    private fun update(account: JsonObject, body: JsonObject): Any {
        val first = body.string("firstName").orEmpty().trim()
        val last = body.string("lastName").orEmpty().trim()
        if (first.isEmpty() || last.isEmpty()) return refused("Enter your first and last name.")
        val newPassword = body.string("newPassword")
        if (newPassword != null) {
            if (body.string("oldPassword") != account.string("password")) return refused("The current password is wrong.")
            if (newPassword.length < 8) return refused("The new password needs at least 8 characters.")
            account.addProperty("password", newPassword)
        }
        account.addProperty("firstName", first)
        account.addProperty("lastName", last)
        listOf("birthday", "countryCode").forEach { key -> body.string(key)?.let { account.addProperty(key, it) } }
        body.string("contactPhone")?.let { account.addProperty("phone", it) }
        // The ticks sent join those of other cases (profile, loyalty...).
        body.getAsJsonObject("gdpr")?.entrySet()?.forEach { (key, tick) ->
            if (!account.has("gdpr") || account.get("gdpr").isJsonNull) account.add("gdpr", JsonObject())
            account.getAsJsonObject("gdpr").add(key, tick)
        }
        return if (newPassword != null) mapOf("warning" to mapOf("visible" to "Your password was changed.")) else emptyMap<String, Any>()
    }

    /** The consents [asked], each ticked as the signed-in [account] left it (its gdpr map). */
    fun ticked(asked: JsonObject, account: JsonObject?): JsonObject = asked.deepCopy().apply {
        val ticks = account?.get("gdpr")?.takeIf { it.isJsonObject }?.asJsonObject
        getAsJsonArray("options").map { it.asJsonObject }
            .forEach { it.addProperty("ticked", ticks?.get(it.string("checkbox"))?.asBoolean ?: false) }
    }

    private fun cardsOf(account: JsonObject, provider: String) =
        mapOf("cards" to cards.filter { it.string("email") == account.string("email") && it.string("provider") == provider })

    private fun page(page: JsonObject) = mapOf("id" to page.string("id"), "title" to page.string("title"))
}
