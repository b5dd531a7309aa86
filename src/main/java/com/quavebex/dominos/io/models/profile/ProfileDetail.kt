/*
 * What getProfileDetail parses, with the BaseResponse fields inherited through
 * ProfileDetailResponse; email and birthday are read-only, while names, country code and phone can
 * be changed in place.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

/** The signed-in user's details. */
class ProfileDetail : ProfileDetailResponse() {
    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("birthday")
    val birthday: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("contactPhone")
    var contactPhone: String? = null
}
