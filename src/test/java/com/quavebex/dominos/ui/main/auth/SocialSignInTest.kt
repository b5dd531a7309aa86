package com.quavebex.dominos.ui.main.auth

import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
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
        assertEquals("google", activity.prefs().mAuthIdentifier)
    }

    @Test
    fun newSocialAccountSignsUpThroughTheConsents() {
        SocialSignIn.user = "sam@example.com"
        click(openSignIn().binding!!.socialFacebookButton)
        val consents = screen(SignUpConsentFragment::class)
        waitForText("I accept the terms of use")
        val list = consents.binding!!.consentList
        click(list.getChildAt(0))
        consents.binding!!.referralCodeLayout.editText!!.setText("ANNA10")
        click(consents.binding!!.registerButton)
        screen(HomeFragment::class)
        val account = server.auth.accounts["sam@example.com"]!!
        assertEquals("sam@example.com", account.getAsJsonObject("social").get("facebook").asString)
        assertTrue(account.getAsJsonObject("gdpr").get("terms").asBoolean)
        assertEquals("ANNA10", account.get("referralCode").asString)
    }
}
