/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonObject

/** The geocoder and the Places stand-in's searches, over the seed's places. */
class MapsRoutes(server: StandInServer) {
    private val places = server.seed.getAsJsonArray("places").map { it.asJsonObject }

    init {
        server.route("GET", "maps/geocode") { call ->
            val parts = listOf("address", "city", "state").mapNotNull { call.query(it)?.takeIf(String::isNotBlank) }
            places.firstOrNull { place -> parts.isNotEmpty() && parts.all { text(place).contains(it, ignoreCase = true) } }?.let {
                mapOf("formattedAddress" to text(it), "street" to it["street"], "number" to it["number"],
                    "postCode" to it["postCode"], "city" to it["city"], "latitude" to it["latitude"], "longitude" to it["longitude"])
            } ?: mapOf("error" to mapOf("visible" to "Address not found"))
        }
        server.route("GET", "maps/autocomplete") { call ->
            val input = call.query("input").orEmpty()
            val country = call.query("country")
            mapOf("predictions" to places
                .filter { country == null || it["country"].asString.equals(country, ignoreCase = true) }
                .filter { input.isNotBlank() && text(it).contains(input, ignoreCase = true) }
                .map { mapOf("placeId" to it["id"].asString, "text" to text(it)) })
        }
        server.route("GET", "maps/places/([^/]+)") { call ->
            val place = places.firstOrNull { it["id"].asString == call.values[0] } ?: throw HttpError(404, "No such place")
            mapOf("place" to mapOf(
                "id" to place["id"], "name" to "${place["street"].asString} ${place["number"].asString}",
                "address" to text(place), "latitude" to place["latitude"], "longitude" to place["longitude"],
                "components" to listOf("street" to "route", "number" to "street_number", "postCode" to "postal_code", "city" to "locality")
                    .map { (field, type) -> mapOf("name" to place[field], "types" to listOf(type)) }
            ))
        }
    }

    private fun text(place: JsonObject) =
        "${place["street"].asString} ${place["number"].asString}, ${place["postCode"].asString} ${place["city"].asString}"
}
