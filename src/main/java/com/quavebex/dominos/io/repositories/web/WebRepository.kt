package com.quavebex.dominos.io.repositories.web

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The content of a page shown in the web view. */
class WebRepository(api: ApiInterface) : BaseRepository<WebPageRequest>(api) {
    override fun call(request: WebPageRequest): Single<out Any> = api.getPage(request.pageId)
}

class WebPageRequest(val pageId: String)
