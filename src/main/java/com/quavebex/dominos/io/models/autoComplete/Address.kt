/*
 * Holds the parts of an address taken from a fetched Places result. setAddressFromPlace sets only
 * the parts the place provides, so the other parts keep their earlier values unless clearAddress
 * runs first.
 */
package com.quavebex.dominos.io.models.autoComplete

import com.google.android.libraries.places.api.net.FetchPlaceResponse

/** An address filled from a place the user picked among the suggestions. */
class Address {
    var street: String? = null
    var number: String? = null
    var postCode: String? = null
    var area: String? = null
    /**
     * Stays 0.0 until a place with coordinates is set, and returns to 0.0 after clearAddress.
     */
    var latitude = 0.0
    var longitude = 0.0
    var fullAddress: String? = null

    fun clearAddress() {
        street = null
        number = null
        postCode = null
        area = null
        latitude = 0.0
        longitude = 0.0
        fullAddress = null
    }

    fun setAddressFromPlace(response: FetchPlaceResponse) {
        val place = response.place
        fullAddress = place.address
        place.latLng?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        place.addressComponents?.asList()?.forEach {
            // The first matching type wins, so a component tagged both route and locality sets
            // only street. When several components share a type, the last one's name is kept.
            when {
                "route" in it.types -> street = it.name
                "street_number" in it.types -> number = it.name
                "postal_code" in it.types -> postCode = it.name
                "locality" in it.types -> area = it.name
            }
        }
    }

    fun setFulladdress(name: String) {
        fullAddress = name
    }
}
