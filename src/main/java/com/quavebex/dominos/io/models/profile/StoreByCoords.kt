package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.address.stores.Store

/** The store that delivers to a place; a warning when none does. */
class StoreByCoords : ProfileResponse() {
    @SerializedName("store")
    val store: Store? = null
}
