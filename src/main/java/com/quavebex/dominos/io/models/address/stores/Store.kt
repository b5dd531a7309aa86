/*
 * A store as the server describes it, as found both in store lists and in carry-out answers.
 */
package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.SerializedName

class Store {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String? = null

    @SerializedName("fullAddress")
    val fullAddress: String? = null
}
