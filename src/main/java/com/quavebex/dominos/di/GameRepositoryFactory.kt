/*
 * Produces a GameRepository backed by the ApiInterface resolved from the Koin scope; being an
 * object, one stateless instance serves as the definition lambda.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.game.GameRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GameRepositoryFactory : (Scope, DefinitionParameters) -> GameRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): GameRepository {
        return GameRepository(
            scope.get<ApiInterface>(),
        )
    }
}
