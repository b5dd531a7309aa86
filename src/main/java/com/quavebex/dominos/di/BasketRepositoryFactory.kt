/*
 * Constructs a new BasketRepository whenever Koin invokes it, pulling its three collaborators from
 * the given scope and not reading the definition parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BasketRepositoryFactory : (Scope, DefinitionParameters) -> BasketRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): BasketRepository {
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return BasketRepository(
            scope.get<ApiInterface>(),
            scope.get<store.BasketStore>(),
            scope.get<store.SharedStore>(),
        )
    }
}
