package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** Whether a verification link was valid, with the text to show; validateFunction runs after. */
class ValidateAuthResponse : AuthResponse() {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("success")
    val success: Boolean = false

    @Transient
    var validateFunction: () -> Unit = {}
}
