package com.quavebex.dominos.io.repositories.main

import com.google.gson.annotations.SerializedName

/** Starts a carry-out order at the store. */
open class CarryOutRequest(@SerializedName("storeId") val storeId: String)

/** Starts a carry-out order at the store, for the user's address. */
class CarryOutForAddressRequest(storeId: String, @SerializedName("addressId") val addressId: String) :
    CarryOutRequest(storeId)
