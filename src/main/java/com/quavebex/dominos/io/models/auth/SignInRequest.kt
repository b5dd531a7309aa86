package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** The e-mail and password to sign in with; newPassword replaces the password when it must be renewed. */
class SignInRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("newPassword") val newPassword: String? = null
)
