/*
 * Keeps the inherited reset-request machinery and adds only openEmailApp, which launches an e-mail
 * app.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.dominos.northcy.R
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordViewModel

/** After the reset link was sent: opens the e-mail app. */
class ForgotPasswordOpenEmailViewModel(context: Context, authRepo: AuthRepository) :
    ForgotPasswordViewModel(context, authRepo) {

    fun openEmailApp() {
        // Selector intent for the main activity of an app in the e-mail category. NEW_TASK is set
        // because the activity is started from a plain Context.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no e-mail app installed, the view shows the no_email_app message instead.
            view?.showError(context.getString(R.string.no_email_app))
        }
    }
}
