/*
 * Opens the profile details screen through the navigator, signed in by default, and waits until
 * the seeded account's first name fills the form. It then edits fields and checks both the
 * messages on screen and the account record the test server keeps in its auth accounts. The
 * password tests cover three outcomes: the server accepting, the server refusing, and the form
 * refusing before anything is sent.
 */
package com.quavebex.dominos.ui.main.profile

import androidx.fragment.app.Fragment
import com.dominos.northcy.R
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile details screen, opened as the drawer's profile button does. */
class ProfileTest : AppTestCase() {
    /**
     * A getter, so every read sees the server's current record for the seeded account after a
     * save.
     */
    private val anna get() = server.auth.accounts.getValue("anna@example.com")

    /**
     * Sign-in comes after launch but before opening; with signedIn false the screen loads without
     * a session.
     */
    private fun openProfile(signedIn: Boolean = true): MainActivity {
        val activity = launch()
        if (signedIn) signIn()
        activity.navigator().openProfile()
        return activity
    }

    private val MainActivity.screen: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * The first ProfileDetailFragment's binding; it throws if the screen is not attached or its
     * views are gone.
     */
    private val MainActivity.profile
        get() = supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().first().binding!!

    /**
     * The first name in the form marks the profile as loaded from the server.
     */
    private fun MainActivity.loaded() = waitFor("profile") { profile.firstNameEdt.text.toString() == "Anna" }

    @Test
    fun profileLoadsAndAnEditIsSaved() {
        val activity = openProfile()
        activity.loaded()
        // The country code title carries a leading plus.
        assertEquals("+357", activity.profile.countryCodeTitle.text.toString())
        activity.profile.lastNameEdt.setText("Jones")
        activity.profile.saveButton.performClick()
        waitFor("saved") { activity.texts().contains(activity.getString(R.string.profile_saved)) }
        assertEquals("Jones", anna.get("lastName").asString)
    }

    @Test
    fun consentsAreShownAndSavedWithTheirTicks() {
        val activity = openProfile()
        activity.loaded()
        val consents = activity.profile.contentConsent.recyclerView
        waitFor("consents") { consents.adapter?.itemCount == 2 }
        assertTrue(activity.texts().contains("Your choices"))
        // Clicking the first row ticks offers while sms stays unticked, and both are saved under
        // gdpr.
        consents.getChildAt(0).performClick()
        activity.profile.saveButton.performClick()
        waitFor("saved") { anna.getAsJsonObject("gdpr") != null }
        assertTrue(anna.getAsJsonObject("gdpr").get("offers").asBoolean)
        assertFalse(anna.getAsJsonObject("gdpr").get("sms").asBoolean)
    }

    @Test
    fun logoutClearsTheSessionAndGoesHome() {
        val activity = openProfile()
        activity.loaded()
        activity.profile.signOutButton.performClick()
        waitFor("home") { activity.screen is HomeFragment }
        assertFalse(activity.prefs().isLoggedIn())
    }

    @Test
    fun aChangedPasswordIsSavedWithTheServersWarning() {
        val activity = openProfile()
        activity.loaded()
        activity.profile.apply {
            // The current password matches the seeded one, so the server accepts the change and
            // returns a warning.
            oldPasswordEdt.setText("Secret123")
            newPasswordEdt.setText("Better456")
            newPasswordVerificationEdt.setText("Better456")
            saveButton.performClick()
        }
        waitFor("warning") { activity.texts().contains("Your password was changed.") }
        assertEquals("Better456", anna.get("password").asString)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        val activity = openProfile()
        activity.loaded()
        activity.profile.apply {
            // A wrong current password is refused by the server, and the stored password remains.
            oldPasswordEdt.setText("wrong")
            newPasswordEdt.setText("Better456")
            newPasswordVerificationEdt.setText("Better456")
            saveButton.performClick()
        }
        waitFor("message") { activity.texts().contains("The current password is wrong.") }
        assertEquals("Secret123", anna.get("password").asString)
    }

    @Test
    fun differingNewPasswordsAreNotSent() {
        val activity = openProfile()
        activity.loaded()
        activity.profile.apply {
            newPasswordEdt.setText("Better456")
            // The new passwords differ in their last character, so the form shows an error and
            // sends nothing.
            newPasswordVerificationEdt.setText("Better457")
            saveButton.performClick()
        }
        waitFor { activity.profile.newPasswordVerificationInput.error != null }
        assertEquals("Secret123", anna.get("password").asString)
    }

    @Test
    fun aFailedLoadShowsTheRetryMessage() {
        server.stop()
        val activity = openProfile()
        waitFor("message") { activity.texts().contains(activity.getString(R.string.errors_retry)) }
        // After the failed load, save remains enabled.
        assertTrue(activity.profile.saveButton.isEnabled)
    }
}
