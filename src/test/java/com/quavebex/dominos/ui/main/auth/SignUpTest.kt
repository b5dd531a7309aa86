package com.quavebex.dominos.ui.main.auth

import android.text.InputType
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpTest : AccountTestCase() {

    private fun openSignUp(): SignUpFragment {
        click(openSignIn().binding!!.signUp)
        return screen(SignUpFragment::class)
    }

    private fun SignUpFragment.fill(email: String, confirmFirst: Boolean = false) = binding!!.run {
        // The password field must mask its input as a text password.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, passwordEdt.inputType)
        firstNameEdt.type("Dana")
        lastNameEdt.type("Lee")
        emailEdt.type(email)
        mobileEditText.type("5331112233")
        // confirmFirst types the confirmation before the password, so a match check on the
        // confirmation first meets an empty password.
        if (confirmFirst) passwordVerifyEdt.type("Secret123")
        passwordEdt.type("Secret123")
        if (!confirmFirst) passwordVerifyEdt.type("Secret123")
        settle()
    }

    private fun TextView.watchers() =
        (TextView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(this) as List<*>).size

    @Test
    fun signUpGoesToVerificationWhichSendsTheEmailAgain() {
        openSignUp().run {
            fill("dana@example.com")
            click(binding!!.signUpButton)
        }
        assertTrue("loader while signing up", loading())
        val verification = screen(VerificationFragment::class)
        assertEquals("dana@example.com", verification.binding!!.title.text.toString())
        // The resend text stays hidden until the code label is tapped.
        assertFalse(verification.binding!!.resendText.isShown)
        val account = server.auth.accounts["dana@example.com"]!!
        assertFalse(account.get("verified").asBoolean)
        // With no code picked, the request carries 90.
        assertEquals("90", account.get("countryCode").asString)
        click(verification.binding!!.codeLabel)
        waitForText(activity.getString(R.string.success_stub))
        assertTrue(verification.binding!!.resendText.isShown)
        // There are two mails for the address: one from signing up and one from tapping the code
        // label.
        assertEquals(2, server.auth.mails.count { it.first == "dana@example.com" })
    }

    @Test
    fun emptyFormShowsErrorsAndSendsNothing() {
        val signUp = openSignUp()
        click(signUp.binding!!.signUpButton)
        settle()
        assertEquals(activity.getString(R.string.validation_field_empty), signUp.binding!!.firstNameInput.error)
        // The seed holds three accounts, so the count staying at 3 shows that nothing was
        // registered.
        assertEquals(3, server.auth.accounts.size)
    }

    @Test
    fun aConfirmationTypedBeforeThePasswordSignsUpAtTheFirstPress() {
        openSignUp().run {
            fill("dana@example.com", confirmFirst = true)
            click(binding!!.signUpButton)
        }
        screen(VerificationFragment::class)
    }

    @Test
    fun pressingSignUpAgainKeepsOneSetOfValidators() {
        val signUp = openSignUp()
        click(signUp.binding!!.signUpButton)
        settle()
        // The count is taken after a first press, so it includes the validators that press
        // attached. Two more presses must leave it unchanged.
        val watchers = signUp.binding!!.firstNameEdt.watchers()
        repeat(2) {
            click(signUp.binding!!.signUpButton)
            settle()
        }
        assertEquals(watchers, signUp.binding!!.firstNameEdt.watchers())
    }

    @Test
    fun takenEmailShowsTheServersMessage() {
        openSignUp().run {
            fill("anna@example.com")
            click(binding!!.signUpButton)
        }
        waitForText("There is an account with this e-mail already.")
    }

    @Test
    fun pickedCountryCodeGoesWithTheRequest() {
        val signUp = openSignUp()
        click(signUp.binding!!.countryCodeButton)
        val picker = overlay(CountryCodeFragment::class)
        val list: RecyclerView = picker.binding!!.recyclerView
        // Waits for more than one row, so the row at index 1 exists to be tapped.
        waitFor("codes") { list.childCount > 1 }
        click(list.getChildAt(1))
        // The label ends in the picked code followed by ▼ once the pick reaches the form.
        waitFor("label") { signUp.binding!!.countryCodeText.text.endsWith("357 ▼") }
        signUp.fill("eli@example.com")
        click(signUp.binding!!.signUpButton)
        screen(VerificationFragment::class)
        // The picked 357 replaces the 90 that is sent when nothing is picked.
        assertEquals("357", server.auth.accounts["eli@example.com"]!!.get("countryCode").asString)
    }

    @Test
    fun signInLinkGoesBackToSignIn() {
        click(openSignUp().binding!!.signInText)
        screen(SignInFragment::class)
    }
}
