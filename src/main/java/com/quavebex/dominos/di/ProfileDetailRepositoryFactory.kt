/*
 * Builds a ProfileDetailRepository by looking up the unqualified ApiInterface and then
 * LocalStorage in the given scope. A missing definition for either makes the Koin lookup throw
 * before construction. invoke forwards to create so the object works as a definition function, and
 * the definition parameters are ignored.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.LocalStorage

object ProfileDetailRepositoryFactory : (Scope, DefinitionParameters) -> ProfileDetailRepository {
    fun create(scope: Scope, parameters: DefinitionParameters): ProfileDetailRepository {
        val apiInterface = scope.get<ApiInterface>(null, null)
        val localStorage = scope.get<LocalStorage>(null, null)
        return ProfileDetailRepository(apiInterface, localStorage)
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileDetailRepository {
        return create(scope, parameters)
    }
}
