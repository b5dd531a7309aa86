package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.SerializedName

class StoreTime {
    @SerializedName("storeId")
    val storeId: String = ""

    @SerializedName("name")
    val name: String? = null

    @SerializedName("opens")
    val opens: String? = null

    @SerializedName("closes")
    val closes: String? = null

    /** The times an order can be made for: "NOW" while open, then later times. */
    @SerializedName("slots")
    val slots: List<String>? = null
}
