package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.SerializedName

/** Today's opening hours of every store and the order times each still offers. */
class StoresTimeResponse : BaseStoresResponse() {
    @SerializedName("times")
    val times: List<StoreTime>? = null
}
