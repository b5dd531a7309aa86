package com.quavebex.dominos.ui.main.auth

import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.web.WebPageFragment
import org.robolectric.Shadows.shadowOf
import com.quavebex.dominos.ui.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import social.SocialSignIn

class SocialSignInTest : AccountTestCase() {

    @Test
    fun linkedSocialAccountSignsIn() {
        SocialSignIn.user = "anna@example.com"
        click(openSignIn().binding!!.socialGoogleButton)
        screen(HomeFragment::class)
        assertNotNull(activity.prefs().authToken)
        // authIdentifier records which provider signed the user in.
        assertEquals("google", activity.prefs().authIdentifier)
    }

    @Test
    fun newSocialAccountSignsUpThroughTheConsentsEvenAfterTheAppWasInTheBackground() {
        SocialSignIn.user = "sam@example.com"
        click(openSignIn().binding!!.socialFacebookButton)
        val consents = screen(SignUpConsentFragment::class)
        waitForText("I accept the terms of use")
        // The app goes to the background on the consent screen and comes back, and the pending
        // social sign-up must still register afterwards.
        backgroundAndReturn()
        val list = consents.binding!!.consentList
        click(list.getChildAt(0))
        // The referral code goes with the social registration and is stored on the new account.
        consents.binding!!.referralCodeLayout.editText!!.setText("ANNA10")
        click(consents.binding!!.registerButton)
        screen(HomeFragment::class)
        val account = server.auth.accounts["sam@example.com"]!!
        assertEquals("sam@example.com", account.getAsJsonObject("social").get("facebook").asString)
        assertTrue(account.getAsJsonObject("gdpr").get("terms").asBoolean)
        assertEquals("ANNA10", account.get("referralCode").asString)
    }

    @Test
    fun onTheSignUpScreenANewSocialAccountSignsUpThroughTheConsentsWhosePrivacyLinkOpensThePage() {
        SocialSignIn.user = "sam@example.com"
        click(openSignIn().binding!!.signUp)
        click(screen(SignUpFragment::class).binding!!.socialGoogleButton)
        val consents = screen(SignUpConsentFragment::class)
        waitForText("I accept the terms of use")
        click(consents.binding!!.privacyMoreText)
        val page = overlay(WebPageFragment::class)
        // The privacy text is loaded with loadDataWithBaseURL, so the shadow's last call holds the
        // page body, which is checked for a known phrase.
        waitFor("privacy") { shadowOf(page.binding!!.webView).lastLoadDataWithBaseURL?.data?.contains("We keep your details") == true }
        // Dismissing the page returns to the consents, where ticking and registering finish the
        // sign-up.
        page.dismiss()
        click(consents.binding!!.consentList.getChildAt(0))
        click(consents.binding!!.registerButton)
        screen(HomeFragment::class)
        assertEquals("sam@example.com", server.auth.accounts["sam@example.com"]!!.getAsJsonObject("social").get("google").asString)
    }

    @Test
    fun onTheSignUpScreenALinkedSocialAccountGoesHome() {
        SocialSignIn.user = "anna@example.com"
        click(openSignIn().binding!!.signUp)
        click(screen(SignUpFragment::class).binding!!.socialGoogleButton)
        screen(HomeFragment::class)
        // A linked address skips the consents on the sign-up screen too.
        assertEquals("google", activity.prefs().authIdentifier)
    }
}
