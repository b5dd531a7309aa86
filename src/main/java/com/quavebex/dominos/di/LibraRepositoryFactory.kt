package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * LibraRepository takes only ApiInterface, resolved from the scope on each call.
 */
class LibraRepositoryFactory : (Scope, a_2) -> LibraRepository {
    override fun invoke(scope: Scope, params: a_2): LibraRepository {
        return LibraRepository(scope.get<ApiInterface>())
    }
}
