/*
 * The answer types of the profile address calls; only the list one adds data to ProfileResponse.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

class ProfileAddressesListResponse : ProfileResponse() {
    @SerializedName("addresses")
    val addresses: List<ProfileAddress>? = null
}

class ProfileAddAddressResponse : ProfileResponse()

class ProfileUpdateAddressResponse : ProfileResponse()

class ProfileDeleteAddressResponse : ProfileResponse()
