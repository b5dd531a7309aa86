/*
 * Lets a screen receive the loyalty history; showHistory has no default, so every implementer must
 * provide it.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history

import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.ui.base.BaseView

interface ProfileLoyaltyHistoryView : BaseView {
    fun showHistory(loyaltyHistoryResponse: LoyaltyHistoryResponse)
}
