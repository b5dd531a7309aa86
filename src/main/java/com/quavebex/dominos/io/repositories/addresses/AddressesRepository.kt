/*
 * Fetches the user's delivery addresses through the BaseRepository flow. call never reads the
 * FetchAddressesRequest; it is only carried in the states posted on liveData.
 */
package com.quavebex.dominos.io.repositories.addresses

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import io.reactivex.Single

/** The user's addresses to deliver an order to. */
class AddressesRepository(api: ApiInterface) : BaseRepository<FetchAddressesRequest>(api) {
    override fun call(request: FetchAddressesRequest): Single<out Any> = api.getMyAddresses()
}
