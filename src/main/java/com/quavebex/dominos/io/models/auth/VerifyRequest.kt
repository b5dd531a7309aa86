package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** Sends the verification e-mail to [email] again; also asks for a password-reset e-mail. */
class VerifyRequest(@SerializedName("email") val email: String)
