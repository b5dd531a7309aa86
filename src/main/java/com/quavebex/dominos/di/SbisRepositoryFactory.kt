package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * SbisRepository takes only ApiInterface, resolved from the scope on each call.
 */
class SbisRepositoryFactory : (Scope, a_2) -> SbisRepository {
    override fun invoke(scope: Scope, params: a_2): SbisRepository {
        return SbisRepository(scope.get<ApiInterface>())
    }
}
