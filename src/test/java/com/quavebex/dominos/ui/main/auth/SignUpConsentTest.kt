package com.quavebex.dominos.ui.main.auth

import app.databinding.BaseRegisterBinding
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test

class SignUpConsentTest : AccountTestCase() {

    /** The sign-up form filled in, then its consents. */
    private fun openConsents(): BaseRegisterBinding {
        click(openSignIn().binding!!.signUp)
        screen(SignUpFragment::class).binding!!.run {
            firstNameEdt.type("Dana")
            lastNameEdt.type("Lee")
            emailEdt.type("dana@example.com")
            mobileEditText.type("5331112233")
            passwordEdt.type("Secret123")
            passwordVerifyEdt.type("Secret123")
            // Lets the debounced validation run, so the tap meets fields that have already been
            // validated.
            settle()
            click(verificationButton)
        }
        // Also waits for the consent title text, so the options are on screen before a test taps
        // them.
        return screen(SignUpConsentFragment::class).binding!!.also { waitForText("Your consents") }
    }

    @Test
    fun withNoRequiredConsentRegisterGoesOnUntouched() {
        // Removing required from the first signup option leaves no consent required. This must
        // happen before openConsents loads the options.
        server.seed.getAsJsonObject("consents").getAsJsonObject("signup").getAsJsonArray("options")[0].asJsonObject.remove("required")
        click(openConsents().registerButton)
        assertEquals("dana@example.com", screen(VerificationFragment::class).binding!!.title.text.toString())
    }

    @Test
    fun requiredConsentMustBeTickedBeforeRegistering() {
        val consents = openConsents()
        click(consents.registerButton)
        waitForText(activity.getString(R.string.consent_required))
        // No account is made while the required consent is still unticked.
        assertNull(server.auth.accounts["dana@example.com"])

        // Tapping the first row ticks the required consent.
        click(consents.consentList.getChildAt(0))
        consents.referralCodeLayout.editText!!.setText("NOPE")
        click(consents.registerButton)
        waitForText("The referral code NOPE is not known.")

        consents.referralCodeLayout.editText!!.setText("ANNA10")
        click(consents.registerButton)
        assertEquals("dana@example.com", screen(VerificationFragment::class).binding!!.title.text.toString())
        // The account stores the ticked consent under gdpr and the accepted code as referralCode.
        val gdpr = server.auth.accounts["dana@example.com"]!!.getAsJsonObject("gdpr")
        assertTrue(gdpr.get("terms").asBoolean)
        assertEquals("ANNA10", server.auth.accounts["dana@example.com"]!!.get("referralCode").asString)
    }
}
