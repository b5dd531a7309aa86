package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null
)
