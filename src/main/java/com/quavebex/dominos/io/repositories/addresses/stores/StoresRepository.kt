/*
 * Routes each store request to an API call by its runtime type and reports the result on the
 * shared liveData.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

class StoresRepository(api: ApiInterface) : BaseRepository<Any>(api) {
    /**
     * Any other object, a StoreTimesRequest included, falls to the store times call.
     */
    override fun call(request: Any): Single<out Any> = when (request) {
        is FetchStoresRequest -> api.getStores(request.value)
        is StoresRequest -> api.getStoreNotice(request.storeId)
        else -> api.getStoreTimes()
    }
}
