package com.quavebex.dominos.ui.main.auth

import android.view.View
import android.widget.EditText
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.auth.signIn.RenewPasswordDialog
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AccountTestCase() {

    private fun SignInFragment.signIn(email: String, password: String) = binding!!.run {
        userNameEdt.type(email)
        passwordEdt.type(password)
        click(signInButton)
    }

    @Test
    fun rightPasswordSignsInAndGoesHome() {
        openSignIn().signIn("anna@example.com", "Secret123")
        // This is checked right after the tap, before any waiting, while the request is still
        // open.
        assertTrue("loader while signing in", loading())
        screen(HomeFragment::class)
        assertNotNull(activity.prefs().authToken)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        openSignIn().signIn("anna@example.com", "Wrong1234")
        waitForText("Wrong e-mail or password.")
        assertNull(activity.prefs().authToken)
    }

    @Test
    fun unverifiedAccountOpensVerificationForItsAddress() {
        openSignIn().signIn("ben@example.com", "Secret123")
        assertEquals("ben@example.com", screen(VerificationFragment::class).binding!!.title.text.toString())
    }

    @Test
    fun passwordToRenewIsRenewedBeforeSigningIn() {
        openSignIn().signIn("cem@example.com", "Secret123")
        val view = overlay(RenewPasswordDialog::class).requireView()
        val accept = view.findViewById<View>(R.id.acceptButton)
        view.findViewById<EditText>(R.id.passEdt).type("short")
        // A short password keeps the accept button disabled. It turns on once both fields hold the
        // same valid password.
        assertFalse(accept.isEnabled)
        view.findViewById<EditText>(R.id.passEdt).type("Renewed456")
        view.findViewById<EditText>(R.id.confirmPEdt).type("Renewed456")
        click(accept)
        screen(HomeFragment::class)
        assertEquals("Renewed456", server.auth.accounts["cem@example.com"]!!.get("password").asString)
    }

    @Test
    fun noServerShowsTheNetworkMessage() {
        val signIn = openSignIn()
        // The server is stopped after the form is open, so the request itself fails and gives the
        // app's network message rather than a text from the server.
        server.stop()
        signIn.signIn("anna@example.com", "Secret123")
        waitForText(activity.getString(R.string.errors_network))
    }
}
