/*
 * Declares the callbacks of the profile detail screen, each with an empty default body, so an
 * implementer overrides only the ones it needs while ProfileDetailViewModel's observers call them.
 */
package com.quavebex.dominos.ui.main.profile.details

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

interface ProfileDetailView : BaseView {

    fun showProfileDetail(profileDetail: ProfileDetail) {}

    fun showUpdateWarning(message: String?) {}

    fun showDeleteSuccess(message: String?) {}

    fun showConsent(consent: ConsentResponse) {}

    fun showConsentError(error: String) {}

}
