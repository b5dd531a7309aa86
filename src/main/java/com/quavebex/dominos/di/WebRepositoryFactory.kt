package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.web.WebRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * WebRepository takes only ApiInterface; get throws if it is not defined.
 */
class WebRepositoryFactory : (Scope, a_2) -> WebRepository {
    override fun invoke(scope: Scope, params: a_2): WebRepository {
        return WebRepository(
            scope.get<ApiInterface>(),
        )
    }
}
