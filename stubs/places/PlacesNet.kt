/* STAND-IN for the Places SDK's requests and client (see Places.kt). */
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import kotlin.concurrent.thread

class FindAutocompletePredictionsRequest(val query: String, val country: String?) {
    class Builder {
        private var query = ""
        private var country: String? = null
        fun setQuery(query: String) = apply { this.query = query }
        fun setCountry(country: String) = apply { this.country = country }
        /**
         * The token is dropped, so requests carry no session, unlike the Places SDK, which groups
         * requests sharing a token into one session.
         */
        fun setSessionToken(token: AutocompleteSessionToken) = this
        fun build() = FindAutocompletePredictionsRequest(query, country)
    }

    companion object {
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest(val placeId: String) {
    class Builder(private val placeId: String) {
        /**
         * The token is dropped here too, unlike the Places SDK.
         */
        fun setSessionToken(token: AutocompleteSessionToken) = this
        fun build() = FetchPlaceRequest(placeId)
    }

    companion object {
        /**
         * The field list is ignored: fetchPlace fills every field, whereas the Places SDK returns
         * only the fields asked for and leaves the rest null.
         */
        fun builder(placeId: String, fields: List<Place.Field>) = Builder(placeId)
    }
}

class FetchPlaceResponse(val place: Place)

/** Asks the server stand-in; listeners run on the main thread as the SDK's do. */
class PlacesClient {
    private val http = OkHttpClient()

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) =
        get("autocomplete", "input" to request.query, "country" to request.country) { json ->
            FindAutocompletePredictionsResponse(json.getAsJsonArray("predictions").map {
                val prediction = it.asJsonObject
                AutocompletePrediction(prediction["placeId"].asString, prediction["text"].asString)
            })
        }

    fun fetchPlace(request: FetchPlaceRequest) = get("places/${request.placeId}") { json ->
        val place = json.getAsJsonObject("place")
        FetchPlaceResponse(Place(
            place["id"].asString,
            place["name"].asString,
            place["address"].asString,
            LatLng(place["latitude"].asDouble, place["longitude"].asDouble),
            AddressComponents(place.getAsJsonArray("components").map { component ->
                component.asJsonObject.let { c ->
                    AddressComponent(c["name"].asString, c.getAsJsonArray("types").map { it.asString })
                }
            })
        ))
    }

    private fun <T> get(path: String, vararg query: Pair<String, String?>, parse: (JsonObject) -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        val url = (AppConfig.instance.apiBaseUrl + "maps/" + path).toHttpUrl().newBuilder()
        query.forEach { (name, value) -> value?.let { url.addQueryParameter(name, it) } }
        thread {
            try {
                http.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
                    val json = JsonParser.parseString(response.body!!.string()).asJsonObject
                    if (response.isSuccessful) source.setResult(parse(json))
                    else source.setException(ApiException(Status(response.code, response.message)))
                }
            } catch (e: IOException) {
                source.setException(e)
            }
        }
        return source.task
    }
}
