package com.quavebex.dominos.io.repositories.menu

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** Loads the menu of the order's store; the last one loaded stays in the shared store. */
class MenuRepository(api: ApiInterface, private val sharedStore: store.SharedStore) : BaseRepository<MenuResult>(api) {
    override fun call(request: MenuResult): Single<out Any> = when (request) {
        is MenuLoadRequest -> api.getMenu(request.storeId, request.deliveryMethod, request.time)
            .doOnSuccess { sharedStore.menu = it }
        else -> throw UnsupportedOperationException()
    }
}
