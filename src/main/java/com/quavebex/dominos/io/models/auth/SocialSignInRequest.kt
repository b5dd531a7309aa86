package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** The token a social sign-in provider handed the app. */
class SocialSignInRequest(@SerializedName("token") val token: String)
