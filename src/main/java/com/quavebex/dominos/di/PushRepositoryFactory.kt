/*
 * Resolves ApiInterface from the scope and wraps it in PushRepositoryImpl, returned under the
 * PushRepository type so callers resolving by that type never see the implementation class.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.PushRepository
import com.quavebex.dominos.io.repositories.push.PushRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PushRepositoryFactory : (Scope, DefinitionParameters) -> PushRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): PushRepository {
        return PushRepositoryImpl(scope.get<ApiInterface>())
    }
}
