package com.quavebex.dominos.io.repositories._base

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import resource.Resource

/**
 * Runs a request against the server off the main thread and reports it on [liveData]: LOADING,
 * then the response and SUCCESS, or FAILED with the error. Each state carries the request.
 */
abstract class BaseRepository<R : Any>(protected val api: ApiInterface) {
    val liveData = RepoLiveData()

    fun execute(context: Context, request: R) {
        liveData.setState(Resource.loading(request))
        liveData.add(
            call(request)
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

    /** The server call for [request]. */
    protected abstract fun call(request: R): Single<out Any>
}
