package com.quavebex.dominos.ui.main.auth.signUp.verification

import com.quavebex.dominos.ui.base.BaseView

/**
 * Both methods do nothing by default, so implementers override only what they need.
 */
interface VerificationView : BaseView {
    fun showSuccess() {

    }
    fun showError(errorMessage: String) {

    }
}
