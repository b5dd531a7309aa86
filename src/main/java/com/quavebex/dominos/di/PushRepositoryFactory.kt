package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.push.PushRepository
import com.quavebex.dominos.io.repositories.push.PushRepositoryImpl
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Returns PushRepositoryImpl behind the PushRepository type, so callers resolve it by the
 * interface.
 */
class PushRepositoryFactory : (Scope, a_2) -> PushRepository {
    override fun invoke(scope: Scope, params: a_2): PushRepository {
        return PushRepositoryImpl(scope.get<ApiInterface>())
    }
}
