package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * JccRepository takes only ApiInterface, resolved from the scope on each call.
 */
class JccRepositoryFactory : (Scope, a_2) -> JccRepository {
    override fun invoke(scope: Scope, params: a_2): JccRepository {
        return JccRepository(scope.get<ApiInterface>())
    }
}
