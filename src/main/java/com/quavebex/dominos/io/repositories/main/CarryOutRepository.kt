/*
 * Starts a carry-out order at a store and records the store from the server's answer in the shared
 * store.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** Starts carry-out orders; the store that takes one becomes the order's store. */
class CarryOutRepository(api: ApiInterface, private val sharedStore: store.SharedStore) :
    BaseRepository<CarryOutRequest>(api) {
    /**
     * A CarryOutForAddressRequest goes to the address call and any other request to the plain one.
     * An answer without a store leaves the shared store unchanged.
     */
    override fun call(request: CarryOutRequest): Single<out Any> =
        (if (request is CarryOutForAddressRequest) api.startCarryOutForAddress(request) else api.startCarryOut(request))
            .doOnSuccess { response -> response.store?.let { sharedStore.startCarryOut(it) } }
}
