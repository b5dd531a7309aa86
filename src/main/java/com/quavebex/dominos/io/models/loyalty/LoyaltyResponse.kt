package com.quavebex.dominos.io.models.loyalty

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/** What the loyalty repository answers; each request has its own kind. */
open class LoyaltyResponse : BaseResponse()

/** The points collected towards the next reward of [goal] points. */
class LoyaltyCounterResponse : LoyaltyResponse() {
    @SerializedName("points")
    val points: Int = 0

    @SerializedName("goal")
    val goal: Int = 0
}

class LoyaltyHistoryResponse : LoyaltyResponse() {
    @SerializedName("history")
    val history: List<History>? = null
}

/** The user's own referral code and how many friends signed up with it. */
class LoyaltyReferralCodeResponse : LoyaltyResponse() {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("referrals")
    val referrals: Int = 0
}

/** One change of the points. */
class History {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("points")
    val points: Int = 0
}
