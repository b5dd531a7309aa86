package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

// SKELETON: its owner (account) replaces this with the real requests. Until then an automatic
// sign-in answers at once and hands back the function that waits for it.
class AuthRepository(api: ApiInterface) : BaseRepository<Any>(api) {
    override fun call(request: Any): Single<out Any> =
        Single.just(AutoSignInResponse().apply { function = (request as AuthRequest).function })
}
