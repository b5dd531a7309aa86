package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.adyen.payment.PaymentRepositoryImpl
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Declared as AdyenPaymentRepository but returns PaymentRepositoryImpl, so callers see only the
 * AdyenPaymentRepository type.
 */
class PaymentRepositoryFactory : (Scope, a_2) -> AdyenPaymentRepository {
    override fun invoke(scope: Scope, params: a_2): AdyenPaymentRepository {
        return PaymentRepositoryImpl(
            scope.get<ApiInterface>(),
        )
    }
}
