/*
 * Fetches the user's coupons and keeps the last fetched list in the coupon store.
 */
package com.quavebex.dominos.io.repositories.profile.coupon

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The user's coupons; the last ones fetched stay in the [coupons.CouponStore]. */
class CouponRepository(api: ApiInterface, private val couponStore: coupons.CouponStore) :
    BaseRepository<CouponResult>(api) {

    /**
     * The when needs no else because it covers the sealed CouponResult, so a new subclass will not
     * compile without a branch. A null coupon list is stored as an empty list.
     */
    override fun call(request: CouponResult): Single<out Any> = when (request) {
        is FetchCouponsRequest -> api.getCoupons().doOnSuccess { couponStore.coupons = it.coupons.orEmpty() }
    }
}

sealed class CouponResult

class FetchCouponsRequest : CouponResult()
