/*
 * View callbacks for the consent sign-up screen. All of them except onNoDoubleOptIn have empty
 * defaults, so implementers override only what they handle.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.ui.base.BaseView

interface SignUpConsentView : BaseView {
    fun onNoDoubleOptIn()
    override fun showErrorMessage(errorMessage: String) {}
    fun showSnackbarError(error: String) {}
    fun onSocialSignUpSuccess(response: SocialSignResponse) {}
    fun onVerificationRequired() {}
}
