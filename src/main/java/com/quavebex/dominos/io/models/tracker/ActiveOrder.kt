package com.quavebex.dominos.io.models.tracker

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/** The user's order that is still on its way, if any. */
class ActiveOrder : BaseResponse() {
    @SerializedName("orderId")
    val orderId: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("failed")
    val failed: Boolean = false

    fun hasActiveOrder() = orderId != null && !failed

    fun hasOrderWithError() = orderId != null && failed

    fun hasNoOrder() = orderId == null
}
