package com.quavebex.dominos.io.repositories._base

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import resource.Resource

/** Runs a request against the server and reports it on [liveData] (see [RepoLiveData.runRequest]). */
abstract class BaseRepository<R : Any>(protected val api: ApiInterface) {
    val liveData = RepoLiveData()

    fun execute(context: Context, request: R) = liveData.runRequest(request) { call(request) }

    /** The server call for [request]. */
    protected abstract fun call(request: R): Single<out Any>
}

/**
 * Runs [call] for [request] off the main thread and reports it here: LOADING, then the response
 * and SUCCESS, or FAILED with the error. Each state carries the request.
 */
fun <R : Any> RepoLiveData.runRequest(request: R, call: () -> Single<out Any>) {
    setState(Resource.loading(request))
    add(
        call()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                setData(response)
                setState(Resource.success(request))
            }, { error ->
                setState(Resource.failed(request, error))
            })
    )
}
