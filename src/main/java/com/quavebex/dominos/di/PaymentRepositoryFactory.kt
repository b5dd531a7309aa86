/*
 * Hands Koin an AdyenPaymentRepository whose concrete class is PaymentRepositoryImpl, constructed
 * around the ApiInterface resolved from the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.adyen.payment.PaymentRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentRepositoryFactory : (Scope, DefinitionParameters) -> AdyenPaymentRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdyenPaymentRepository {
        // The declared return type hides the implementation class, so consumers depend only on the
        // AdyenPaymentRepository type.
        return PaymentRepositoryImpl(
            scope.get<ApiInterface>(),
        )
    }
}
