package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** The password was renewed and the user signed in, unless the account still has to be verified. */
class SignRenewPasswordResponse : AuthResponse() {
    @SerializedName("needVerification")
    val needVerification: Boolean = false

    override val isSuccess: Boolean
        get() = super.isSuccess && !needVerification
}
