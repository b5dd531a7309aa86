/*
 * Picks one of three loyalty reads by the request's subclass and runs it through the
 * BaseRepository flow. The counter, history and referral answers all arrive on the same liveData,
 * so observers tell them apart by type.
 */
package com.quavebex.dominos.io.repositories.loyalty

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** The user's loyalty points, their history and the referral code. */
class LoyaltyRepository(api: ApiInterface) : BaseRepository<LoyaltyRequest>(api) {
    override fun call(request: LoyaltyRequest): Single<out Any> = when (request) {
        is LoyaltyCounterRequest -> api.getLoyaltyCounter()
        is LoyaltyHistoryRequest -> api.getLoyaltyHistory()
        is LoyaltyReferralCodeRequest -> api.getReferralCode()
    }
}

/**
 * Sealed: the when in call covers all three subclasses without an else, and the objects carry no
 * data, only the choice of call.
 */
sealed class LoyaltyRequest

class LoyaltyCounterRequest : LoyaltyRequest()

class LoyaltyHistoryRequest : LoyaltyRequest()

class LoyaltyReferralCodeRequest : LoyaltyRequest()
