package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Resolves ApiInterface and store.SharedStore by type; if either is missing, get throws.
 */
class MenuRepositoryFactory : (Scope, a_2) -> MenuRepository {
    override fun invoke(scope: Scope, params: a_2): MenuRepository {
        return MenuRepository(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
