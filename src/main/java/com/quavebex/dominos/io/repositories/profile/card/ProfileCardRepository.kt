package com.quavebex.dominos.io.repositories.profile.card

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The cards saved with the card payment provider; both requests answer the cards left. */
class ProfileCardRepository(api: ApiInterface) : BaseRepository<ProfileCardResult>(api) {
    override fun call(request: ProfileCardResult): Single<out Any> = cardCall(api, PROVIDER, request)

    companion object {
        const val PROVIDER = "everypay"
    }
}

sealed class ProfileCardResult

class FetchCardsRequest : ProfileCardResult()

class DeleteCardRequest(val cardId: String) : ProfileCardResult()

/** The call for [request] on the cards [provider] keeps. */
fun cardCall(api: ApiInterface, provider: String, request: ProfileCardResult): Single<out Any> =
    when (request) {
        is FetchCardsRequest -> api.getCards(provider)
        is DeleteCardRequest -> api.deleteCard(provider, request.cardId)
    }
