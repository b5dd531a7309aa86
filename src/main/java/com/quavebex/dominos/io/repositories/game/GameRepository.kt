/*
 * Sends a game code to the server through the BaseRepository flow.
 */
package com.quavebex.dominos.io.repositories.game

import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** Plays game codes. */
class GameRepository(api: ApiInterface) : BaseRepository<GameRepoResult>(api) {
    override fun call(request: GameRepoResult): Single<out Any> = when (request) {
        is GameCodeCall -> api.playGameCode(request.request)
    }
}

/**
 * Sealed, so the when in call needs no else, and a new subclass without a branch fails to compile.
 */
sealed class GameRepoResult

class GameCodeCall(val request: GameCodeRequest) : GameRepoResult()
