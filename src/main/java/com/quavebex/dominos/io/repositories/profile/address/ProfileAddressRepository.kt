/*
 * Sends each profile address request to its server call, chosen by the request's class.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

class ProfileAddressRepository(api: ApiInterface, private val localStorage: storage.LocalStorage) :
    BaseRepository<ProfileAddressRequest>(api) {
    /**
     * Delete sends only the address's id; update sends the id and the whole address. Any request
     * not matched here, FetchAddressesRequest among them, fetches the saved address list.
     */
    override fun call(request: ProfileAddressRequest): Single<out Any> = when (request) {
        is DeleteAddressRequest -> api.deleteAddress(request.address.id)
        is AddAddressAction -> api.addAddress(request.address)
        is UpdateAddressAction -> api.updateAddress(request.address.id, request.address)
        is ProfileStoreCoordAction -> api.getStoreByCoords(request.request)
        else -> api.getProfileAddresses()
    }
}
