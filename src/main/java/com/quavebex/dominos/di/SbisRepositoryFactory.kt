/*
 * Koin definition building an SbisRepository from the ApiInterface resolved in the calling scope;
 * the parameters argument exists only to match the function type.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SbisRepositoryFactory : (Scope, DefinitionParameters) -> SbisRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): SbisRepository {
        return SbisRepository(scope.get<ApiInterface>())
    }
}
