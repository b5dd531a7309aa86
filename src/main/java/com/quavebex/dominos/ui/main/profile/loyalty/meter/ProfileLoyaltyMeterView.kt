/*
 * The contract a loyalty meter screen implements: show the counter response, or show an error
 * message.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.ui.base.BaseView

interface ProfileLoyaltyMeterView : BaseView {
    fun showLoyaltyCounter(response: LoyaltyCounterResponse)
    fun showLoyaltyError(error: String)
}
