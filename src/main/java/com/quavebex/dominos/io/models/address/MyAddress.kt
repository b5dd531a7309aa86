package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.profile.ProfileAddress
import java.io.Serializable

/** One of the user's delivery addresses, as the order start lists them. */
class MyAddress : Serializable {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("fullAddressName")
    val fullAddressName: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("countryCode")
    val countryCode: String? = null

    @SerializedName("deliveryComments")
    val deliveryComments: String? = null

    /** The store that delivers to this address. */
    @SerializedName("storeId")
    val storeId: String = ""

    /** The address as the address editor edits it. */
    @SerializedName("profileAddress")
    val profileAddress: ProfileAddress? = null

    var selected: Boolean = false

    /** Marks the address with [id] as the selected one in [list], and only that one. */
    fun resetSelected(id: String, list: MutableList<MyAddress?>) {
        list.forEach { it?.selected = it?.id == id }
    }
}
