/*
 * A saved delivery address that Gson maps field by field under the @SerializedName keys, both in
 * answers and as the body of the add and update calls. It is Serializable, so Java serialization
 * can carry it whole.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A saved address with every field of the address form. */
class ProfileAddress : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("number")
    var number: String? = null

    @SerializedName("postCode")
    var postCode: String? = null

    @SerializedName("area")
    var area: String? = null

    @SerializedName("floor")
    var floor: String? = null

    @SerializedName("block")
    var block: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("doorBell")
    var doorBell: String? = null

    @SerializedName("comments")
    var comments: String? = null

    /**
     * Nullable, so an address without coordinates stays null instead of 0.0.
     */
    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    /** The store that delivers here, found by the address's coordinates. */
    @SerializedName("storeId")
    var storeId: String? = null

    @SerializedName("storeName")
    var storeName: String? = null

    @Transient
    var isEditMode: Boolean = false
}
