/*
 * Supplies Koin with a CouponRepository built from the scope's ApiInterface and
 * coupons.CouponStore, so the store instance comes from the container rather than being created by
 * the repository.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponRepositoryFactory : (Scope, DefinitionParameters) -> CouponRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): CouponRepository {
        return CouponRepository(
            scope.get<ApiInterface>(),
            scope.get<coupons.CouponStore>(),
        )
    }
}
