package com.quavebex.dominos.io.repositories.profile.coupon

import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

// SKELETON: its owner (profile) replaces this with the real requests; it answers no coupons.
class CouponRepository(api: ApiInterface, private val couponStore: coupons.CouponStore) : BaseRepository<Any>(api) {
    override fun call(request: Any): Single<out Any> = Single.just(ProfileCouponResponse())
}

// SKELETON
class LoadCouponsRequest
