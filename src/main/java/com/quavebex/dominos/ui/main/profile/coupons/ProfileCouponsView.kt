/*
 * Lets a screen receive the coupon response; showCoupons does nothing unless it is overridden.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.ui.base.BaseView

interface ProfileCouponsView : BaseView {
    fun showCoupons(response: ProfileCouponResponse) {}
}
