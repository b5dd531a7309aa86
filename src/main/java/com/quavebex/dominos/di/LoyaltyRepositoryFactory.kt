/*
 * Each invoke call builds a LoyaltyRepository whose only dependency, ApiInterface, comes from the
 * Koin scope; Koin raises an error if no such definition is reachable.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoyaltyRepositoryFactory : (Scope, DefinitionParameters) -> LoyaltyRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoyaltyRepository {
        return LoyaltyRepository(
            scope.get<ApiInterface>(),
        )
    }
}
