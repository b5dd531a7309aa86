package com.quavebex.dominos.io.repositories.addresses

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

// SKELETON: its owner replaces this with the real requests.
class AddressesRepository(api: ApiInterface) : BaseRepository<Any>(api) {
    override fun call(request: Any): Single<out Any> = throw UnsupportedOperationException()
}
