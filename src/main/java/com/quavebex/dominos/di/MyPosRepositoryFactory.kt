package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.mypos.MyposRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * The built type is spelled MyposRepository; lookups must use that exact class.
 */
class MyPosRepositoryFactory : (Scope, a_2) -> MyposRepository {
    override fun invoke(scope: Scope, params: a_2): MyposRepository {
        return MyposRepository(scope.get<ApiInterface>())
    }
}
