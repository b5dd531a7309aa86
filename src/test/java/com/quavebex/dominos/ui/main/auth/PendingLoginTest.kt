/*
 * Writes the preferences file before launch with onboarding done and a login pending. It then
 * checks that the start opens sign-in and clears the flag, so the jump happens only once.
 */
package com.quavebex.dominos.ui.main.auth

import android.content.Context
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PendingLoginTest : AccountTestCase() {

    @Test
    fun pendingLoginOpensSignInOnceAtStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_pending", false).putBoolean("pending_login", true).commit()
        activity = launch()
        screen(SignInFragment::class)
        assertFalse(activity.prefs().hasPendingLogin())
    }
}
