/*
 * Koin definition for the carry-out repository; its definition parameters are unused.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.CarryOutRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds CarryOutRepository from ApiInterface and store.SharedStore. */
object CarryOutRepositoryFactory : (Scope, DefinitionParameters) -> CarryOutRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): CarryOutRepository {
        // SharedStore comes from the single in AppModule, so this repository shares the instance
        // that every other get of SharedStore receives.
        return CarryOutRepository(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
