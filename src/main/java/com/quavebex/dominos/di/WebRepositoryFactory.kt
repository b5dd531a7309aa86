/*
 * Produces a WebRepository wired to the scope's ApiInterface; like the other factories here, it is
 * an object usable directly wherever a definition lambda is expected.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.web.WebRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebRepositoryFactory : (Scope, DefinitionParameters) -> WebRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): WebRepository {
        return WebRepository(
            scope.get<ApiInterface>(),
        )
    }
}
