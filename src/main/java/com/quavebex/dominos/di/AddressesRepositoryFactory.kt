/*
 * Builds a new AddressesRepository each time Koin resolves it, taking the unqualified ApiInterface
 * from the resolving scope. The parameters argument is ignored, and invoke only forwards to create
 * so the object can serve as a definition function.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.addresses.AddressesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddressesRepositoryFactory : (Scope, DefinitionParameters) -> AddressesRepository {
    fun create(scope: Scope, parameters: DefinitionParameters): AddressesRepository {
        val apiInterface = scope.get<ApiInterface>(null, null)
        return AddressesRepository(apiInterface)
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressesRepository {
        return create(scope, parameters)
    }
}
