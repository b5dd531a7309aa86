package com.quavebex.dominos.io.models.profile

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

/** A coupon, the same as another of its code; in a priced basket isValid tells whether it applies, couponError why not. */
data class Coupon(@SerializedName("code") val code: String? = null) {
    @SerializedName("description")
    val description: String? = null

    @Transient
    val _isSelected: MutableLiveData<Boolean>? = MutableLiveData(false)
    val isValid: Boolean? = null
    var couponError: String? = null
    var warning: String? = null
}

fun Coupon.clearErrors() {
    couponError = null
    warning = null
}
