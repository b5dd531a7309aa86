package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** The account was made; it is verified by a link sent by e-mail unless noDoubleOptIn. */
class SignUpResponse : AuthResponse() {
    @SerializedName("needVerification")
    val needVerification: Boolean = false

    @SerializedName("noDoubleOptIn")
    val noDoubleOptIn: Boolean = false
}
