package com.quavebex.dominos.io.repositories.adyen.payment

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The card payment provider's side of the order; no request of the app goes through it yet. */
class PaymentRepositoryImpl(api: ApiInterface) : BaseRepository<Any>(api), AdyenPaymentRepository {
    override fun call(request: Any): Single<out Any> = throw UnsupportedOperationException()
}
