package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.game.GameRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new GameRepository per call; ApiInterface must be defined in the scope.
 */
class GameRepositoryFactory : (Scope, a_2) -> GameRepository {
    override fun invoke(scope: Scope, params: a_2): GameRepository {
        return GameRepository(
            scope.get<ApiInterface>(),
        )
    }
}
