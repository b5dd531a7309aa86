package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new LoyaltyRepository per call; get throws if ApiInterface is undefined.
 */
class LoyaltyRepositoryFactory : (Scope, a_2) -> LoyaltyRepository {
    override fun invoke(scope: Scope, params: a_2): LoyaltyRepository {
        return LoyaltyRepository(
            scope.get<ApiInterface>(),
        )
    }
}
