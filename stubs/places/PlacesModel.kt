/* STAND-IN for the Places SDK's model classes (see Places.kt). */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class AutocompletePrediction(val placeId: String, private val text: String) {
    /**
     * The style is ignored here; the Places SDK applies it to the text matching the query.
     */
    fun getFullText(style: CharacterStyle?) = SpannableString(text)
}

class AddressComponent(val name: String, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList() = components
}

class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?
) {
    enum class Field { ID, ADDRESS, NAME, ADDRESS_COMPONENTS, LAT_LNG }
}
