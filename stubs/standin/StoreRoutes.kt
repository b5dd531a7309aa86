/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonObject
import java.time.LocalTime
import kotlin.math.cos
import kotlin.math.hypot

/**
 * The stores, their hours and order times today, the store that delivers to a place, carry-out
 * starts and the signed-in user's active order.
 */
class StoreRoutes(private val server: StandInServer) {
    val stores: List<JsonObject> = server.seed.getAsJsonArray("stores").map { it.asJsonObject }
    private val orders = server.seed.getAsJsonArray("orders").map { it.asJsonObject }

    init {
        server.route("GET", "stores") { call ->
            mapOf("stores" to stores.take(call.query("limit")?.toInt() ?: stores.size))
        }
        server.route("GET", "stores/times") { mapOf("times" to stores.map { times(it) }) }
        server.route("GET", "stores/([^/]+)/notice") { call ->
            mapOf("message" to store(call.values[0]).get("notice").asString)
        }
        server.route("POST", "stores/coordinates") { call ->
            val body = call.body!!
            storeFor(body["latitude"].asDouble, body["longitude"].asDouble)?.let { mapOf("store" to it) }
                ?: mapOf("warning" to mapOf("visible" to "No store delivers to this address"))
        }
        server.route("POST", "order/carryout") { call -> carryOut(call) }
        server.route("GET", "tracker") { call ->
            val account = server.auth.account(call) ?: return@route NEEDS_LOGIN
            orders.firstOrNull { it["accountId"] == account["id"] } ?: JsonObject()
        }
    }

    private fun store(id: String) = stores.firstOrNull { it["id"].asString == id } ?: throw HttpError(404, "No such store")

    /** The nearest store whose delivery radius reaches the place. */
    fun storeFor(latitude: Double, longitude: Double): JsonObject? = stores
        .map { it to distanceKm(it, latitude, longitude) }
        .filter { (store, km) -> km <= store["radiusKm"].asDouble }
        .minByOrNull { it.second }?.first

    private fun distanceKm(store: JsonObject, latitude: Double, longitude: Double): Double {
        val north = (store["latitude"].asDouble - latitude) * 111.2
        val east = (store["longitude"].asDouble - longitude) * 111.2 * cos(Math.toRadians(latitude))
        return hypot(north, east)
    }

    /** Open from "opens" to "closes" (24:00 is midnight); orders now, then every quarter from half an hour on. */
    private fun times(store: JsonObject): Map<String, Any?> {
        val opens = store["opens"]?.asString
        val closes = store["closes"]?.asString
        val slots = mutableListOf<String>()
        if (opens != null && closes != null) {
            val now = LocalTime.now().let { it.hour * 60 + it.minute }
            if (now in minutes(opens) until minutes(closes)) slots += "NOW"
            var time = (maxOf(minutes(opens), now + 30) + 14) / 15 * 15
            while (time < minutes(closes) && slots.size < 8) {
                slots += "%02d:%02d".format(time / 60, time % 60)
                time += 15
            }
        }
        return mapOf("storeId" to store["id"].asString, "name" to store["name"].asString,
            "opens" to opens, "closes" to closes, "slots" to slots)
    }

    private fun minutes(time: String) = time.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    private fun carryOut(call: Call): Any {
        val body = call.body!!
        val store = store(body["storeId"].asString)
        body["addressId"]?.let { id ->
            val account = server.auth.account(call) ?: return NEEDS_LOGIN
            server.addresses.own(account).firstOrNull { it["id"] == id } ?: throw HttpError(404, "No such address")
        }
        if ("NOW" !in (times(store)["slots"] as List<*>)) throw HttpError(409, "The store is closed now")
        return mapOf("store" to store)
    }

}
