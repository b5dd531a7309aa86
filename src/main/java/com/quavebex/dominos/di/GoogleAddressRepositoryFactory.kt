/*
 * Builds a GoogleAddressRepository from the scope's GoogleApiInterface, a different client type
 * from the ApiInterface the sibling factories use, which NetworkModule registers as a single.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GoogleAddressRepositoryFactory : (Scope, DefinitionParameters) -> GoogleAddressRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): GoogleAddressRepository {
        return GoogleAddressRepository(
            scope.get<GoogleApiInterface>(),
        )
    }
}
