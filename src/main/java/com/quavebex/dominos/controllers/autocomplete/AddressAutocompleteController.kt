/*
 * Looks up addresses through the Google Places SDK and pushes the results to subscribers through
 * two Rx subjects. initClient must run first; until then the client is null, so findPredictions
 * and fetchPlace send no request and emit nothing. findPredictions emits each list of predictions
 * on predictionsSubject. fetchPlace loads one place by id, fills the single shared address object
 * and emits it on addressSubject. One session token, created with the controller, is attached to
 * both kinds of request.
 */
package com.quavebex.dominos.controllers.autocomplete

import android.content.Context
import com.dominos.northcy.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.quavebex.dominos.io.models.autoComplete.Address
import io.reactivex.subjects.PublishSubject
import logging.Logger
import java.util.Locale

class AddressAutocompleteController {

    /**
     * Every request goes through ?. on this field, so calls made before initClient end silently.
     */
    private var placesClient: PlacesClient? = null
    val predictionsSubject: PublishSubject<List<AutocompletePrediction>> = PublishSubject.create()
    val addressSubject: PublishSubject<Address> = PublishSubject.create()
    /**
     * The same Address instance is emitted on every successful fetch, so a subscriber that keeps
     * it will see it cleared and refilled by the next fetch.
     */
    private var address: Address = Address()
    private val sessionToken = AutocompleteSessionToken.newInstance()
    /**
     * Each entry maps a two-letter key to a box given as its southwest corner, then its northeast
     * corner.
     */
    val countryBounds: Map<String, LatLngBounds> = mapOf(
        "AT" to LatLngBounds(LatLng(46.4318173285, 9.47996951665), LatLng(49.0390742051, 16.9796667823)),
        "CZ" to LatLngBounds(LatLng(48.5553052842, 12.2401111182), LatLng(51.1172677679, 18.8531441586)),
        "PT" to LatLngBounds(LatLng(36.838268541, -9.52657060387), LatLng(42.280468655, -6.3890876937)),
        "GR" to LatLngBounds(LatLng(33.949995, 18.244538), LatLng(43.508784, 28.369005)),
        "RO" to LatLngBounds(LatLng(43.066980, 22.243842), LatLng(49.010553, 28.086412)),
        "MT" to LatLngBounds(LatLng(35.632831, 14.089499), LatLng(36.144121, 14.657626)),
        "CY" to LatLngBounds(LatLng(34.466379, 32.173085), LatLng(35.991201, 34.860919)),
        "BG" to LatLngBounds(LatLng(41.018516, 22.340458), LatLng(44.634180, 28.228431)),
        "MK" to LatLngBounds(LatLng(40.872354, 20.807495), LatLng(42.488589, 22.311019))
    )

    fun initClient(context: Context) {
        // Places.initialize is guarded because the SDK is set up once per process, but a fresh
        // client replaces the stored one on every call.
        if (!Places.isInitialized()) {
            Places.initialize(context, context.getString(R.string.google_api_key))
        }
        placesClient = Places.createClient(context)
    }

    fun findPredictions(query: String, country: String) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountry(country.lowercase(Locale.getDefault()))
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()
        // A failure is only logged and nothing reaches predictionsSubject, so subscribers get no
        // event for a failed lookup.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                predictionsSubject.onNext(response.autocompletePredictions)
            }?.addOnFailureListener { exception: Exception ->
                logLookupError(exception)
            }
    }

    fun fetchPlace(placeId: String, placeName: String) {
        // Only these fields are requested, so the response holds just id, address, name, address
        // components and coordinates.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.ADDRESS,
            Place.Field.NAME,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LAT_LNG
        )

        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken).build()
        // There is no failure listener here, so a failed fetch emits nothing and logs nothing.
        placesClient?.fetchPlace(request)
            ?.addOnSuccessListener { response: FetchPlaceResponse ->
                address.clearAddress()
                address.setAddressFromPlace(response)
                // The caller's placeName is set after the place data is copied in, so it replaces
                // whatever full address the place supplied.
                address.setFulladdress(placeName)
                addressSubject.onNext(address)
            }
    }

    companion object {
        private fun logLookupError(exception: Exception) {
            // Only the status code of an ApiException is logged; any other exception is dropped.
            if (exception is ApiException) {
                Logger.instance.error("Place not found: " + exception.statusCode)
            } else if (exception is ResolvableApiException) {
                // Resolvable errors are not handled
            }
        }
    }
}
