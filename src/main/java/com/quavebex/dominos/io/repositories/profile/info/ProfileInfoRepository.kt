/*
 * Fetches the server's information pages; ProfileRequest is the only request.
 */
package com.quavebex.dominos.io.repositories.profile.info

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The information pages (PagesResponse). */
class ProfileInfoRepository(api: ApiInterface) : BaseRepository<ProfileResult>(api) {
    /**
     * The when covers the sealed ProfileResult, so a new subclass needs a branch here.
     */
    override fun call(request: ProfileResult): Single<out Any> = when (request) {
        is ProfileRequest -> api.getPages()
    }
}

sealed class ProfileResult

class ProfileRequest : ProfileResult()
