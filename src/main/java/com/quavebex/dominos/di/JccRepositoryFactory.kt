/*
 * Koin definition that returns a new JccRepository around the ApiInterface resolved from the given
 * scope, leaving the definition parameters untouched.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object JccRepositoryFactory : (Scope, DefinitionParameters) -> JccRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): JccRepository {
        return JccRepository(scope.get<ApiInterface>())
    }
}
