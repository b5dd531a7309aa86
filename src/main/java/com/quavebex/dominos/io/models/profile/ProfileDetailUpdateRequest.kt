package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

/** The details to save; a password is changed only when newPassword is set. */
class ProfileDetailUpdateRequest {
    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("contactPhone")
    var contactPhone: String? = null

    @SerializedName("oldPassword")
    var oldPassword: String? = null

    @SerializedName("newPassword")
    var newPassword: String? = null

    /** Each consent's checkbox and whether it is ticked. */
    @SerializedName("gdpr")
    var gdpr: Map<String, Boolean>? = null
}
