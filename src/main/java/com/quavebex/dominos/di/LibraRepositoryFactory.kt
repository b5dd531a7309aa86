/*
 * Object implementing Koin's definition function type: invoking it resolves ApiInterface from the
 * scope and wraps it in a new LibraRepository.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LibraRepositoryFactory : (Scope, DefinitionParameters) -> LibraRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): LibraRepository {
        return LibraRepository(scope.get<ApiInterface>())
    }
}
