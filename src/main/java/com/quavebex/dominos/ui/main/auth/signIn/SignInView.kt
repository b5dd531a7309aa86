package com.quavebex.dominos.ui.main.auth.signIn

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.ui.base.BaseView

/**
 * Callbacks from SignInViewModel. Only showSocialError has no empty default, so every implementer
 * must provide it. Errors go to BaseView's showErrorMessage and showError.
 */
interface SignInView : BaseView {
    fun onSignInSuccess(signInResponse: SignInResponse) {

    }

    fun onRenewPasswordRequired(response: SignInResponse) {

    }

    fun onRenewPasswordSuccess() {

    }

    fun onSocialSignInSuccess(type: String) {

    }

    fun navigateToSocialRegister(socialType: String, token: String) {

    }

    fun showSocialError(errorMessage: String)

    fun showVerification() {

    }

    fun showConsent(response: ConsentResponse?) {

    }
}
