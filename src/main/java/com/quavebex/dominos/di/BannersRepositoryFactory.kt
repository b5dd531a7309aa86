/*
 * Builds a new BannersRepository on each call from the unqualified ApiInterface found in the given
 * scope. invoke forwards to create, which lets the object act as a Koin definition function; the
 * definition parameters go unused.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BannersRepositoryFactory : (Scope, DefinitionParameters) -> BannersRepository {
    fun create(scope: Scope, parameters: DefinitionParameters): BannersRepository {
        val apiInterface = scope.get<ApiInterface>(null, null)
        return BannersRepository(apiInterface)
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BannersRepository {
        return create(scope, parameters)
    }
}
