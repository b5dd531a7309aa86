package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** Signed in, unless the account still has to be verified; a password may have to be renewed first. */
class SignInResponse : AuthResponse() {
    @SerializedName("needRenewPassword")
    val needRenewPassword: Boolean = false

    @SerializedName("needVerification")
    val needVerification: Boolean = false

    override val isSuccess: Boolean
        get() = super.isSuccess && !needVerification
}
