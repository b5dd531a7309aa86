package com.quavebex.dominos.ui.main.auth

import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgotPasswordTest : AccountTestCase() {

    private fun requestReset(email: String) {
        click(openSignIn().binding!!.forgotPassword)
        screen(ForgotPasswordFragment::class).binding!!.run {
            emailEdt.type(email)
            click(forgotPasswordNextButton)
        }
    }

    @Test
    fun resetEmailIsSentThenTheOpenEmailScreenShowsTheAddress() {
        requestReset("anna@example.com")
        val openEmail = screen(ForgotPasswordOpenEmailFragment::class).binding!!
        assertEquals("anna@example.com", openEmail.messageText.text.toString())
        // The reset mail is the only mail sent, and its link path holds /reset/.
        assertTrue(server.auth.mails.single().second.contains("/reset/"))
        // Closing the open-email screen goes back to sign-in, not to home.
        click(openEmail.closeImage)
        screen(SignInFragment::class)
    }

    @Test
    fun unknownAddressShowsTheServersMessage() {
        requestReset("nobody@example.com")
        waitForText("There is no account with this e-mail.")
    }
}
