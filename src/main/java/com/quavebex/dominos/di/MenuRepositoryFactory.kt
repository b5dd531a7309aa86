/*
 * Supplies a MenuRepository assembled from the scope's ApiInterface and store.SharedStore, the
 * same pair of dependencies the invoices factory takes, in the same order.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MenuRepositoryFactory : (Scope, DefinitionParameters) -> MenuRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): MenuRepository {
        return MenuRepository(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
