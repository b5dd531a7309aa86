package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.main.MainDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds MainDataSource from ApiInterface and store.SharedStore. */
object MainDataSourceFactory : (Scope, DefinitionParameters) -> MainDataSource {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainDataSource {
        return MainDataSource(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
