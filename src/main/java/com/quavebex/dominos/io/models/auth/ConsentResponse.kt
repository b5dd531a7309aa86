package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** The consents to ask for, under a title. */
class ConsentResponse : AuthResponse() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("options")
    val options: List<Consent>? = null

    fun hasOptions(): Boolean = !options.isNullOrEmpty()
}
