package com.quavebex.dominos.io.repositories.profile.address.google

import android.content.Context
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories._base.runRequest

/** Looks addresses up with the geocoder; reports like the ordering API's repositories do. */
class GoogleAddressRepository(private val api: GoogleApiInterface) {
    val liveData = RepoLiveData()

    fun execute(context: Context, request: GoogleAddressRequest) =
        liveData.runRequest(request) { api.geocode(request.address, request.city, request.state) }
}
