package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Both ApiInterface and coupons.CouponStore must be resolvable in the scope, or get throws.
 */
class CouponRepositoryFactory : (Scope, a_2) -> CouponRepository {
    override fun invoke(scope: Scope, params: a_2): CouponRepository {
        return CouponRepository(
            scope.get<ApiInterface>(),
            scope.get<coupons.CouponStore>(),
        )
    }
}
