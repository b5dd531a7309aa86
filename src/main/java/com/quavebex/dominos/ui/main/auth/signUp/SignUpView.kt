package com.quavebex.dominos.ui.main.auth.signUp

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.ui.base.BaseView

/**
 * Callbacks from SignUpViewModel. onSocialSignInSuccess and showSocialError have no default and
 * must be implemented. Errors go to BaseView's showErrorMessage and showError.
 */
interface SignUpView : BaseView {
    fun onSignUpSuccess() {

    }

    fun navigateToSocialRegister(socialType: String, token: String) {

    }

    fun onSocialSignInSuccess(type: String)

    fun showSocialError(errorMessage: String)

    fun showConsent(response: ConsentResponse?) {

    }

    fun showVerification() {

    }
}
