package com.quavebex.dominos.ui.main.auth.signUp.verification

import com.quavebex.dominos.ui.base.BaseView

/**
 * showSuccess does nothing by default; errors go to BaseView's showError.
 */
interface VerificationView : BaseView {
    fun showSuccess() {

    }
}
