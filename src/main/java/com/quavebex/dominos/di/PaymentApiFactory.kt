package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Despite its name, this supplies AdyenCancelRepository, built from the scope's ApiInterface.
 */
object PaymentApiFactory : (Scope, DefinitionParameters) -> AdyenCancelRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdyenCancelRepository {
        return AdyenCancelRepository(scope.get<ApiInterface>())
    }
}
