package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

// SKELETON (account area owns it): the members the profile area reads.
/** One consent: its checkbox key, its text and whether the user ticked it. */
class Consent {
    @SerializedName("checkbox")
    val checkbox: String = ""

    @SerializedName("text")
    val text: String? = null

    @SerializedName("ticked")
    var ticked: Boolean = false

    @SerializedName("required")
    val required: Boolean = false
}
