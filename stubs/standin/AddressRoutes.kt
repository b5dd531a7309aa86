/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonObject

/** The signed-in user's delivery addresses: list, add, change, delete. */
class AddressRoutes(private val server: StandInServer) {
    private val addresses = server.seed.getAsJsonArray("addresses").map { it.asJsonObject.deepCopy() }.toMutableList()
    private var lastId = addresses.size

    init {
        server.route("GET", "addresses") { call ->
            server.auth.signedIn(call) { account -> mapOf("addresses" to own(account).map { myAddress(it) }) }
        }
        server.route("GET", "profile/addresses") { call ->
            server.auth.signedIn(call) { account -> mapOf("addresses" to own(account)) }
        }
        server.route("POST", "profile/addresses") { call ->
            server.auth.signedIn(call) { account ->
                save(JsonObject(), call.body!!) {
                    it.addProperty("id", "a${++lastId}")
                    it.add("accountId", account["id"])
                    addresses += it
                }
            }
        }
        server.route("PUT", "profile/addresses/([^/]+)") { call ->
            server.auth.signedIn(call) { account -> save(find(account, call), call.body!!) {} }
        }
        server.route("DELETE", "profile/addresses/([^/]+)") { call ->
            server.auth.signedIn(call) { account -> addresses.remove(find(account, call)); emptyMap<String, Any>() }
        }
    }

    fun own(account: JsonObject) = addresses.filter { it["accountId"] == account["id"] }

    private fun find(account: JsonObject, call: Call) =
        own(account).firstOrNull { it["id"].asString == call.values[0] } ?: throw HttpError(404, "No such address")

    /** Copies the form's fields into [address]; it needs a street, a number and a store that delivers there. */
    private fun save(address: JsonObject, form: JsonObject, store: (JsonObject) -> Unit): Any {
        if (listOf("street", "number").any { form[it]?.asString.isNullOrBlank() }) return error("Street and number are required")
        val shop = form["latitude"]?.let { server.stores.storeFor(it.asDouble, form["longitude"].asDouble) }
            ?: return error("No store delivers to this address")
        FIELDS.forEach { name -> form[name]?.let { address.add(name, it) } }
        address.add("storeId", shop["id"])
        address.add("storeName", shop["name"])
        store(address)
        return emptyMap<String, Any>()
    }

    private fun error(message: String) = mapOf("error" to mapOf("visible" to message))

    private fun myAddress(address: JsonObject) = mapOf(
        "id" to address["id"].asString,
        "fullAddressName" to "${address["street"].asString} ${address["number"].asString}, ${address["area"]?.asString.orEmpty()}",
        "phone" to address["phone"]?.asString,
        "countryCode" to address["countryCode"]?.asString,
        "deliveryComments" to address["comments"]?.asString,
        "storeId" to address["storeId"].asString,
        "profileAddress" to address
    )

    companion object {
        private val FIELDS = listOf("name", "street", "number", "postCode", "area", "floor", "block",
            "countryCode", "phone", "doorBell", "comments", "latitude", "longitude")
    }
}
