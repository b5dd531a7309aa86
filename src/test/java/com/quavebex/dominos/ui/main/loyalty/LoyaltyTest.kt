/*
 * Tests of the loyalty screen, its history and referral pages, and the game. Each screen is opened
 * through Navigator as the drawer does, mostly with the seeded account signed in. Fragments are
 * found by type, and the tests check shown texts, views, and after saves the server's account or
 * game codes. A shared check goes to the profile and back and counts a message, so answers are not
 * shown twice. Other tests cover a missing session and a stopped server.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dominos.northcy.R
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.ui.base.Navigator
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.game.GameFragment
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryFragment
import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterFragment
import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The loyalty screens and the game, opened as the drawer's buttons do. */
class LoyaltyTest : AppTestCase() {
    /**
     * The seeded account's JSON record on the server, read on each access. getValue throws if the
     * record is missing.
     */
    private val anna get() = server.auth.accounts.getValue("anna@example.com")

    /**
     * Signs in after launch, then runs [screen] on the activity's navigator, so the screen opens
     * without taps.
     */
    private fun open(signedIn: Boolean = true, screen: Navigator.() -> Unit): MainActivity = launch().also {
        if (signedIn) signIn()
        it.navigator().screen()
    }

    /**
     * Searches only the activity's own fragments, not child ones, which is why the meter is found
     * through the loyalty fragment's child manager.
     */
    private inline fun <reified T : Fragment> MainActivity.find(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Waits, under the text as its name, until some view shows exactly that text.
     */
    private fun MainActivity.waitForText(text: String) = waitFor(text) { texts().contains(text) }

    /** The screen's answer [text] is not shown again when the user leaves for another screen and comes back. */
    private fun MainActivity.assertShownOnceAfterGoingAndComingBack(text: String) {
        // The profile counts as open when its Contact us text shows, and as left when that text is
        // gone.
        navigator().openProfileInfo()
        waitForText("Contact us")
        onBackPressed()
        waitFor("back") { !texts().contains("Contact us") }
        // A second of looper time lets a repeated message appear before the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, texts().count { it == text })
    }

    @Test
    fun theLoyaltyScreenShowsThePointsAndSavesTheProgrammesConsents() {
        // The account starts with only the offers consent, so the save must keep it and add
        // loyalty.
        anna.add("gdpr", JsonObject().apply { addProperty("offers", true) })
        val activity = open { openLoyalty() }
        activity.waitForText("Anna, collect points with every order")
        val meter = { activity.find<LoyaltyFragment>()!!.childFragmentManager.fragments.filterIsInstance<ProfileLoyaltyMeterFragment>().first() }
        // The meter gives its progress in its content description. "4 of 6 points" should match
        // four of the six stamp images being activated, which is checked next.
        waitFor("points") { meter().binding?.root?.contentDescription == "4 of 6 points" }
        meter().binding!!.run {
            val stamps = listOf(stateOneImage, stateTwoImage, stateThreeImage, stateFourImage, stateFiveImage, stateSixImage)
            assertEquals(4, stamps.count { it.isActivated })
        }
        val screen = activity.find<LoyaltyFragment>()!!.binding!!
        // Two consent rows and two page rows must be bound before row 0 is tapped.
        waitFor("consents") { screen.consentRecycler.childCount == 2 && screen.pagesRecycler.childCount == 2 }
        assertTrue(activity.texts().containsAll(listOf("Loyalty programme", "Terms of use")))
        // Tapping the first consent row ticks the loyalty consent, as the saved record then shows.
        screen.consentRecycler.getChildAt(0).performClick()
        screen.saveButton.performClick()
        activity.waitForText(activity.getString(R.string.profile_saved))
        val ticks = anna.getAsJsonObject("gdpr")
        // Both consents are true afterwards: the one just ticked and the one set before.
        assertTrue(ticks.get("loyalty").asBoolean && ticks.get("offers").asBoolean)
        activity.assertShownOnceAfterGoingAndComingBack(activity.getString(R.string.profile_saved))
    }

    @Test
    fun theHistoryListsOrdersAndReferredFriends() {
        val activity = open { openLoyaltyHistory() }
        // The history lists three rows; two of them are checked by text below.
        waitFor("rows") { activity.find<ProfileLoyaltyHistoryFragment>()?.binding?.historyRV?.childCount == 3 }
        assertTrue(activity.texts().containsAll(listOf("2024-03-02  Order 1001  +2", "Ben signed up with your code  +1")))
    }

    @Test
    fun theReferralCodeIsShownWithItsQrCode() {
        val activity = open { openLoyaltyReferral() }
        activity.waitForText("ANNA10")
        assertTrue(activity.texts().containsAll(listOf("4 of 6 points", "Friends who signed up with your code: 1")))
        val bitmap = (activity.find<ProfileLoyaltyReferringFragment>()!!.binding!!.qrImage.drawable as BitmapDrawable).bitmap
        // The bitmap's pixels are copied row by row into one array of width × height ints, as
        // RGBLuminanceSource takes them.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // ZXing decodes the drawn image, so the code has to be encoded in the bitmap itself.
        assertEquals("ANNA10", QRCodeReader().decode(image).text)
    }

    @Test
    fun aGameCodeWinsItsPrizeOnce() {
        val activity = open { openGame() }
        activity.waitForText("Terms of use")
        val game = activity.find<GameFragment>()!!.binding!!
        // The same code is entered twice. The two seconds before each entry keep the button from
        // ignoring a quick repeat, and the second answer must be the already-used message.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            game.inputText.setText("SPIN-2024")
            game.actionButton.performClick()
            // A re-enabled button is taken as the sign that the round's answer arrived.
            waitFor("answer") { game.actionButton.isEnabled }
        }
        activity.waitForText("You won: A free garlic bread")
        activity.waitForText("This game code was used already.")
        // The first game code is now marked as used by the signed-in account.
        assertEquals("anna@example.com", server.seed.getAsJsonArray("gameCodes")[0].asJsonObject.get("usedBy").asString)
        activity.assertShownOnceAfterGoingAndComingBack("This game code was used already.")
    }

    @Test
    fun withoutASessionTheHistoryAndTheGameAskForSignIn() {
        // Without a session, the history opens sign-in instead.
        val activity = open(signedIn = false) { openLoyaltyHistory() }
        waitFor("sign-in") { activity.find<SignInFragment>() != null }
        activity.navigator().openGame()
        waitFor("game") { activity.find<GameFragment>()?.binding != null }
        activity.find<GameFragment>()!!.binding!!.run {
            inputText.setText("SPIN-2024")
            actionButton.performClick()
        }
        // Submitting a code without a session closes the game and opens sign-in again.
        waitFor("sign-in again") { activity.find<GameFragment>() == null && activity.find<SignInFragment>() != null }
    }

    @Test
    fun anUnreachableServerIsReportedOnceAndTheMeterSaysItsLoadFailed() {
        server.stop()
        val network = RuntimeEnvironment.getApplication().getString(R.string.errors_network)
        val activity = open { openLoyaltyReferral() }
        activity.waitForText(network)
        // Thirty rounds of idling plus 10 ms sleeps, about 300 ms of real time, give late failures
        // a chance to add a second message.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, activity.texts().count { it == network })
        activity.navigator().openLoyalty()
        waitFor("messages") { activity.texts().containsAll(listOf(network, activity.getString(R.string.errors_retry))) }
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // After the loyalty screen opens too, the network message still shows only once, next to
        // the retry text.
        assertEquals(1, activity.texts().count { it == network })
    }
}
