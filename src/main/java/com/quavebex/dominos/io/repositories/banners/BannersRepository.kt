/*
 * Loads the home banners; the BannerRequest carries nothing and only tags the states posted on
 * liveData.
 */
package com.quavebex.dominos.io.repositories.banners

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

class BannersRepository(api: ApiInterface) : BaseRepository<BannerRequest>(api) {
    override fun call(request: BannerRequest): Single<out Any> = api.getBanners()
}
