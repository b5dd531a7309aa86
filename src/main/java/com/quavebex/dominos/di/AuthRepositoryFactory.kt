/*
 * Koin definition that ignores its parameters and builds AuthRepository on the ApiInterface
 * resolved from the scope; a missing registration makes resolution fail.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.AuthRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthRepositoryFactory : (Scope, DefinitionParameters) -> AuthRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthRepository {
        return AuthRepository(scope.get<ApiInterface>())
    }
}
