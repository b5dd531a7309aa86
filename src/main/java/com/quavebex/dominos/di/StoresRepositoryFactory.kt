package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoresRepositoryFactory : (Scope, DefinitionParameters) -> StoresRepository {
    /**
     * Creates a new StoresRepository on each request. Any DefinitionParameters supplied by the
     * caller are discarded.
     */
    fun create(scope: Scope, parameters: DefinitionParameters): StoresRepository {
        // Resolution happens here at creation; a missing unnamed ApiInterface surfaces only when
        // StoresRepository is first requested.
        val apiInterface = scope.get<ApiInterface>(null, null)
        return StoresRepository(apiInterface)
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresRepository {
        return create(scope, parameters)
    }
}
