/*
 * Koin definition as a function object. It ignores its parameters and builds AdyenCancelRepository
 * on the ApiInterface resolved from the scope; resolution fails if none is registered.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AdyenCancelRepositoryFactory : (Scope, DefinitionParameters) -> AdyenCancelRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdyenCancelRepository {
        return AdyenCancelRepository(scope.get<ApiInterface>())
    }
}
