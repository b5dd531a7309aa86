package com.quavebex.dominos.ui.main.auth.forgotPassword

import com.quavebex.dominos.ui.base.BaseView

interface ForgotPasswordView : BaseView {
    /** The reset link went to [email]. */
    fun onEmailSent(email: String) {}
}
