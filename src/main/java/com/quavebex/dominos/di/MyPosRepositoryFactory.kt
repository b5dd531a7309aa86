/*
 * Returns a MyposRepository built on the ApiInterface from the supplied scope; the factory object
 * holds no state of its own.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.mypos.MyposRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyPosRepositoryFactory : (Scope, DefinitionParameters) -> MyposRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyposRepository {
        return MyposRepository(scope.get<ApiInterface>())
    }
}
