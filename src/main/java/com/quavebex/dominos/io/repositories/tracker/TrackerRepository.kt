package com.quavebex.dominos.io.repositories.tracker

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** Asks for the user's order that is still on its way. */
class TrackerRequest

class TrackerRepository(api: ApiInterface) : BaseRepository<TrackerRequest>(api) {
    override fun call(request: TrackerRequest): Single<out Any> = api.getActiveOrder()
}
