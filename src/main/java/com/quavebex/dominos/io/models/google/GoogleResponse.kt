/*
 * A geocoding answer that gives the address split into parts with its coordinates, plus the base
 * response flags.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/** Where the geocoder placed an address. */
class GoogleResponse : BaseResponse() {
    @SerializedName("formattedAddress")
    val formattedAddress: String? = null

    @SerializedName("street")
    val street: String? = null

    @SerializedName("number")
    val number: String? = null

    @SerializedName("postCode")
    val postCode: String? = null

    @SerializedName("city")
    val city: String? = null

    /**
     * Defaults to 0.0 when the answer leaves it out.
     */
    @SerializedName("latitude")
    val latitude: Double = 0.0

    @SerializedName("longitude")
    val longitude: Double = 0.0
}
