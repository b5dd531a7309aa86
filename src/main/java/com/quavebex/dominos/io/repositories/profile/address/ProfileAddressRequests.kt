package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest

/** A request of the profile address repository. */
open class ProfileAddressRequest

/** Fetches the user's saved addresses (both address lists send it). */
class FetchAddressesRequest : ProfileAddressRequest()

class DeleteAddressRequest(val address: ProfileAddress) : ProfileAddressRequest()

class AddAddressAction(val address: ProfileAddress) : ProfileAddressRequest()

class UpdateAddressAction(val address: ProfileAddress) : ProfileAddressRequest()

/** Finds the store that delivers to the given coordinates. */
class ProfileStoreCoordAction(val request: ProfileStoreCoordRequest) : ProfileAddressRequest()
