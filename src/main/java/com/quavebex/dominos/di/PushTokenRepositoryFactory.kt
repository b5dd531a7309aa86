/*
 * Creates a PushTokenRepository, which, unlike PushRepository, is constructed directly rather than
 * through an implementation class, using the scope's ApiInterface.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.PushTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PushTokenRepositoryFactory : (Scope, DefinitionParameters) -> PushTokenRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): PushTokenRepository {
        return PushTokenRepository(
            scope.get<ApiInterface>(),
        )
    }
}
