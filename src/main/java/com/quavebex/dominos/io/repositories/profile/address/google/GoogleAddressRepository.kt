package com.quavebex.dominos.io.repositories.profile.address.google

import android.content.Context
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import resource.Resource

/** Looks addresses up with the geocoder; reports like the ordering API's repositories do. */
class GoogleAddressRepository(private val api: GoogleApiInterface) {
    val liveData = RepoLiveData()

    fun execute(context: Context, request: GoogleAddressRequest) {
        liveData.setState(Resource.loading(request))
        liveData.add(
            api.geocode(request.address, request.city, request.state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    liveData.setData(response)
                    liveData.setState(Resource.success(request))
                }, { error ->
                    liveData.setState(Resource.failed(request, error))
                })
        )
    }
}
