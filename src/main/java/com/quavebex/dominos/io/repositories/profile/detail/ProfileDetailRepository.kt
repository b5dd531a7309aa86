/*
 * Loads and saves the signed-in user's details on the server and keeps a copy in local storage, so
 * that copy follows each successful answer.
 */
package com.quavebex.dominos.io.repositories.profile.detail

import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The signed-in user's details: load, load again, save. */
class ProfileDetailRepository(api: ApiInterface, private val localStorage: storage.LocalStorage) :
    BaseRepository<ProfileDetailResult>(api) {

    /**
     * Load and refresh make the same call. Only an answer with isSuccess replaces the kept
     * details, so a failed answer leaves the old copy.
     */
    override fun call(request: ProfileDetailResult): Single<out Any> = when (request) {
        is LoadProfileDetailRequest, is RefreshProfileDetailRequest -> api.getProfileDetail()
            .doOnSuccess { if (it.isSuccess) localStorage.profileDetail = it }
        // The details kept for other screens take what was saved.
        is UpdateProfileDetailTask -> api.updateProfileDetail(request.request).doOnSuccess {
            // An update does not reload: the kept copy takes the four fields that were sent.
            // Nothing happens when no copy was kept yet.
            if (it.isSuccess) localStorage.profileDetail?.apply {
                firstName = request.request.firstName
                lastName = request.request.lastName
                contactPhone = request.request.contactPhone
                countryCode = request.request.countryCode
            }
        }
    }
}

/**
 * Sealed, so the when above must cover every subclass.
 */
sealed class ProfileDetailResult

class LoadProfileDetailRequest : ProfileDetailResult()

/** Loads the details again, e.g. after they were saved. */
class RefreshProfileDetailRequest : ProfileDetailResult()

class UpdateProfileDetailTask(val request: ProfileDetailUpdateRequest) : ProfileDetailResult()
