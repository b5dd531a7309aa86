/*
 * The user's delivery addresses; both the list and its entries may be null.
 */
package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class MyAddressesResponse : BaseResponse() {
    @SerializedName("addresses")
    val addresses: MutableList<MyAddress?>? = null
}
