package coupons

import com.quavebex.dominos.io.models.profile.Coupon

/** The user's coupons as last fetched, for the screens that offer them. */
class CouponStore {
    var coupons: List<Coupon> = emptyList()
}
