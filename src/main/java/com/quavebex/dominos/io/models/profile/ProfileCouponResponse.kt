/*
 * The coupons answer; Gson fills coupons from its coupons array.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

class ProfileCouponResponse : ProfileResponse() {
    @SerializedName("coupons")
    val coupons: List<Coupon>? = null
}
