/*
 * A stores answer that lists stores alongside the inherited notice message.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.SerializedName

class StoresResponse : BaseStoresResponse() {
    @SerializedName("stores")
    val stores: List<Store>? = null
}
