package com.quavebex.dominos.io.repositories.addresses.stores

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

// SKELETON: its owner replaces this with the real requests (the menu sends StoresRequest).
class StoresRepository(api: ApiInterface) : BaseRepository<Any>(api) {
    override fun call(request: Any): Single<out Any> = when (request) {
        is StoresRequest -> api.getStoreNotice(request.storeId)
        else -> throw UnsupportedOperationException()
    }
}
