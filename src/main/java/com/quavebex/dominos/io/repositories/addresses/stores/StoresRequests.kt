package com.quavebex.dominos.io.repositories.addresses.stores

// SKELETON (stores area): the request the menu sends for its store's notice.
class StoresRequest(val storeId: String)
