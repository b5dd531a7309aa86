package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** The token of an e-mail verification link. */
class ValidateAuthRequest(@SerializedName("token") val token: String)
