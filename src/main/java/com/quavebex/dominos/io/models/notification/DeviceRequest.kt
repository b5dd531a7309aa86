package com.quavebex.dominos.io.models.notification

import com.google.gson.annotations.SerializedName

/** Registers this device's push token on the server. */
class DeviceRequest {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("platform")
    val platform: String = "android"

    fun getDeviceRequest(token: String): DeviceRequest = apply { this.token = token }
}
