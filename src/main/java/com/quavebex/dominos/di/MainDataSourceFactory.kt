package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.AuthRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Despite its name, this supplies AuthRepository; MainDataSource comes from MainRepositoryFactory.
 */
class MainDataSourceFactory : (Scope, a_2) -> AuthRepository {
    override fun invoke(scope: Scope, params: a_2): AuthRepository {
        return AuthRepository(scope.get<ApiInterface>())
    }
}
