package com.quavebex.dominos.io.repositories.profile.detail

import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

// SKELETON: its owner (profile) replaces this with the real requests; it answers an empty detail.
class ProfileDetailRepository(api: ApiInterface, private val localStorage: storage.LocalStorage) : BaseRepository<Any>(api) {
    override fun call(request: Any): Single<out Any> = Single.just(ProfileDetail())
}

// SKELETON
class LoadProfileDetailRequest
