/*
 * Callbacks of the loyalty screen: consents, pages and profile detail each have a show and an
 * error call, plus one for a saved update.
 */
package com.quavebex.dominos.ui.main.loyalty

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

interface LoyaltyView : BaseView {
    fun showConsent(response: ConsentResponse)
    fun showConsentError(error: String)
    fun showPages(response: PagesResponse)
    fun showPagesError(error: String)
    fun showProfileDetail(profileDetail: ProfileDetail)
    fun showDetailError(error: String)
    fun showDetailUpdated()
}
