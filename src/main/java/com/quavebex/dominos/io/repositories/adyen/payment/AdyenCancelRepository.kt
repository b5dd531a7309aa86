package com.quavebex.dominos.io.repositories.adyen.payment

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** A payment provider's side of the order; no request of the app goes through it yet. */
class AdyenCancelRepository(api: ApiInterface) : BaseRepository<Any>(api) {
    override fun call(request: Any): Single<out Any> = throw UnsupportedOperationException()
}
