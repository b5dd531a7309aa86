package com.quavebex.dominos.ui.main.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.dialog.ConfirmDialog
import com.quavebex.dominos.ui.main.home.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailLinkTest : AccountTestCase() {

    private fun openLink(link: String) {
        // The link is the data of the launch intent, so the activity handles it while it starts.
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun confirm() = click(overlay(ConfirmDialog::class).requireView().findViewById<View>(R.id.positiveButton))

    @Test
    fun verificationLinkVerifiesTheAccountThenOpensSignIn() {
        server.auth.sendVerification("ben@example.com")
        // mails holds pairs of address and link; here the only mail is the verification one.
        openLink(server.auth.mails.single().second)
        waitForText("Your e-mail is verified. You can sign in now.")
        assertTrue(server.auth.accounts["ben@example.com"]!!.get("verified").asBoolean)
        confirm()
        screen(SignInFragment::class)
    }

    @Test
    fun usedLinkSaysSoAndStaysHome() {
        openLink("https://example.com/verify/used-token")
        waitForText("This link is no longer valid.")
        confirm()
        screen(HomeFragment::class)
        assertFalse(activity.prefs().isValidateSuccess)
    }
}
