package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.PushTokenRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new PushTokenRepository per call from the scope's ApiInterface.
 */
class PushTokenRepositoryFactory : (Scope, a_2) -> PushTokenRepository {
    override fun invoke(scope: Scope, params: a_2): PushTokenRepository {
        return PushTokenRepository(
            scope.get<ApiInterface>(),
        )
    }
}
