package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Despite its name, this supplies AdyenCancelRepository, built from the scope's ApiInterface.
 */
class PaymentApiFactory : (Scope, a_2) -> AdyenCancelRepository {
    override fun invoke(scope: Scope, params: a_2): AdyenCancelRepository {
        return AdyenCancelRepository(scope.get<ApiInterface>())
    }
}
