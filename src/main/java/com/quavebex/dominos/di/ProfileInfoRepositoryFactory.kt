/*
 * Definition function producing a ProfileInfoRepository from the ApiInterface in the given Koin
 * scope; every invocation allocates a new repository, whatever caching Koin applies around it.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileInfoRepositoryFactory : (Scope, DefinitionParameters) -> ProfileInfoRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileInfoRepository {
        return ProfileInfoRepository(
            scope.get<ApiInterface>(),
        )
    }
}
