/*
 * Builds a ProfileAddressRepository from two scope lookups, first the unqualified ApiInterface and
 * then LocalStorage. If either type has no unqualified definition, Koin throws during that lookup
 * and no repository is built. invoke only forwards to create, so the object can be stored as a
 * definition function.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.LocalStorage

object ProfileAddressRepositoryFactory : (Scope, DefinitionParameters) -> ProfileAddressRepository {
    fun create(scope: Scope, parameters: DefinitionParameters): ProfileAddressRepository {
        val apiInterface = scope.get<ApiInterface>(null, null)
        val localStorage = scope.get<LocalStorage>(null, null)
        return ProfileAddressRepository(apiInterface, localStorage)
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileAddressRepository {
        return create(scope, parameters)
    }
}
