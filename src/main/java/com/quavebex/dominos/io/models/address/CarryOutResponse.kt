package com.quavebex.dominos.io.models.address

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.stores.Store

/** The store a carry-out order was started at. */
class CarryOutResponse : BaseResponse() {
    @SerializedName("store")
    val store: Store? = null
}
