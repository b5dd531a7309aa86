/*
 * Invoked by Koin to create a TrackerRepository, passing in the ApiInterface that the supplied
 * scope resolves; a failure to resolve it propagates out of invoke.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackerRepositoryFactory : (Scope, DefinitionParameters) -> TrackerRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): TrackerRepository {
        return TrackerRepository(scope.get<ApiInterface>())
    }
}
