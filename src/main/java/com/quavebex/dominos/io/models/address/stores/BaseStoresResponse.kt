package com.quavebex.dominos.io.models.address.stores

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/** What the stores repository answers; message is a store's notice to its customers. */
open class BaseStoresResponse : BaseResponse() {
    @SerializedName("message")
    val message: String = ""
}
