package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** Creates an account for a social sign-in, with the consents given and a referral code. */
class SocialSignUpRequest {
    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("referralCode")
    var referralCode: String? = null

    @SerializedName("gdpr")
    var gdpr: Map<String, Boolean>? = null

    /** Each consent's ticked state by its checkbox key. */
    fun getGdpr(options: List<Consent>?): Map<String, Boolean>? =
        options?.associate { it.checkbox to it.ticked }
}
