package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** A social sign-in or sign-up; needRegister means the social account has no account here yet. */
class SocialSignResponse : AuthResponse() {
    @SerializedName("type")
    val type: String = ""

    @SerializedName("token")
    val token: String = ""

    @SerializedName("needRegister")
    val needRegister: Boolean = false
}
