/*
 * What the referral screen must show. Each of its three loyalty requests (counter, history and
 * referral code) has one method for its response and one for its error message.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.ui.base.BaseView

interface ReferringView : BaseView {
    fun showCounter(response: LoyaltyCounterResponse)
    fun showCounterError(error: String)
    fun showHistory(response: LoyaltyHistoryResponse)
    fun showHistoryError(error: String)
    fun showReferralCode(response: LoyaltyReferralCodeResponse)
    fun showReferralCodeError(error: String)
}
