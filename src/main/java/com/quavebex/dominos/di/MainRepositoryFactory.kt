package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.MainDataSource
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Despite the name, this supplies MainDataSource, built from ApiInterface and store.SharedStore.
 */
class MainRepositoryFactory : (Scope, a_2) -> MainDataSource {
    override fun invoke(scope: Scope, params: a_2): MainDataSource {
        return MainDataSource(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
