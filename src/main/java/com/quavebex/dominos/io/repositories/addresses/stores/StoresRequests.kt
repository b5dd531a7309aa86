package com.quavebex.dominos.io.repositories.addresses.stores

/** Lists the stores, at most [value] of them. */
class FetchStoresRequest(val value: String)

/** Today's hours and order times of every store. */
class StoreTimesRequest

/** The notice of the store with [storeId]. */
class StoresRequest(val storeId: String)
