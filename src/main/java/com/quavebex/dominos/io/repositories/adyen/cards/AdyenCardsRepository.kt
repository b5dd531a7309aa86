package com.quavebex.dominos.io.repositories.adyen.cards

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardResult
import com.quavebex.dominos.io.repositories.profile.card.cardCall
import io.reactivex.Single

/** The cards saved with the second card payment provider; the same requests as ProfileCardRepository. */
class AdyenCardsRepository(api: ApiInterface) : BaseRepository<ProfileCardResult>(api) {
    override fun call(request: ProfileCardResult): Single<out Any> = cardCall(api, PROVIDER, request)

    companion object {
        const val PROVIDER = "adyen"
    }
}
