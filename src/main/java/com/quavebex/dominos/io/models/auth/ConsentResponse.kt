package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

// SKELETON (account area owns it): the members the profile area reads.
/** The consents asked for in a case, with the user's ticks. */
class ConsentResponse : AuthResponse() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("options")
    val options: List<Consent>? = null

    fun hasOptions(): Boolean = !options.isNullOrEmpty()
}
