package com.quavebex.dominos.io.repositories.profile.consent

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The consents the user is asked for in a case (profile, checkout...), with the user's ticks. */
class ProfileConsentRepository(api: ApiInterface) : BaseRepository<ConsentRequest>(api) {
    override fun call(request: ConsentRequest): Single<out Any> = api.getConsents(request.case)
}

class ConsentRequest(val case: String)
