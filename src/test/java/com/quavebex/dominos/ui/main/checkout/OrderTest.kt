/*
 * End-to-end order tests on the checkout screen. Each opens checkout with chosen lines and waits
 * for the expected total. It then ticks the terms, presses the order button, and checks the
 * message, the orders in the server seed and the basket store. The cases are a cash order, an
 * up-sell offer accepted or pressed twice, a cash order refused above a limit, and a carry-out
 * that first asks for a missing phone.
 */
package com.quavebex.dominos.ui.main.checkout

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.dialog.UpSellCheckoutDialog
import com.quavebex.dominos.ui.main.dialog.UpdateProfilePhoneDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OrderTest : CheckoutTestCase() {

    /** Ticks the terms of sale and taps the order button. */
    private fun MainActivity.placeOrder() {
        // The consent row appears after checkout loads, so it is awaited. tap matches its full
        // two-line text and climbs to its clickable parent.
        waitFor("consents") { texts().any { it.startsWith("I accept the terms of sale") } }
        tap("I accept the terms of sale\nPlease accept this to go on.")
        checkout(this)!!.binding!!.basketItem.basketButton.performClick()
    }

    @Test
    fun aCashOrderIsPlacedAndItsNumberShown() {
        val activity = openCheckout(line("margherita", option = "large"), line("cola"))
        // A large margherita with a cola comes to €13.50. The margherita alone comes to €11.50 in
        // the next tests, so the cola adds €2.00.
        waitFor("total") { activity.total() == "€13.50" }
        // Tapping the contactless row sets the flag that is later found true in the order's
        // basket.
        checkout(activity)!!.binding!!.contactless.root.performClick()
        activity.placeOrder()
        waitFor("order number") { activity.shows("Thank you! Your order 1002 is on its way.") }
        // The newest entry in the seed's orders is the order just placed.
        val order = orders().last()
        assertEquals("13.50", order["total"].asString)
        assertEquals("cash", order["basket"].asJsonObject["paymentMethod"].asString)
        assertTrue(order["basket"].asJsonObject["contactless"].asBoolean)
        // A placed order leaves the basket store empty.
        assertTrue(basketStore.basket.basketProducts!!.isEmpty())
    }

    @Test
    fun anAcceptedUpSellGoesIntoTheOrderAtItsPrice() {
        val activity = openCheckout(line("margherita", option = "large"))
        waitFor("total") { activity.total() == "€11.50" }
        activity.placeOrder()
        // Looked up again on each call, because the dialog only exists after the order button is
        // pressed.
        val dialog = { checkout(activity)?.childFragmentManager?.findFragmentByTag("UpSellCheckoutDialog") }
        waitFor("offer") { texts(dialog()).contains("Add a drink for €1.00?") }
        dialog()!!.requireView().click("Cola for €1.00")
        waitFor("order number") { activity.shows("Thank you! Your order 1002 is on its way.") }
        // €11.50 plus the €1.00 offer gives 12.50 in the stored order, not the cola's €2.00 price.
        assertEquals("12.50", orders().last()["total"].asString)
    }

    @Test
    fun aSecondTapWhileTheOfferIsShownOpensNoSecondOffer() {
        val activity = openCheckout(line("margherita", option = "large"))
        waitFor("total") { activity.total() == "€11.50" }
        activity.placeOrder()
        // Counts every UpSellCheckoutDialog among checkout's child fragments, tag or not, so a
        // duplicate would give 2.
        val offers = { checkout(activity)!!.childFragmentManager.fragments.count { it is UpSellCheckoutDialog } }
        waitFor("offer") { offers() == 1 }
        // A second of looper time, so the second press is not ignored as following too closely on
        // the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        checkout(activity)!!.binding!!.basketItem.basketButton.performClick()
        // Gives a second offer time to appear before the count is checked.
        shortly()
        assertEquals(1, offers())
    }

    @Test
    fun aCashOrderTheStoreTakesOnlyByPhoneFailsWithItsMessage() {
        // Nine large margheritas at €11.50 make €103.50, and the cola brings that to €105.50. That
        // is above the €100.00 cash limit the message names.
        val activity = openCheckout(line("margherita", "9", "large"), line("cola"))
        waitFor("total") { activity.total() == "€105.50" }
        activity.placeOrder()
        waitFor("message") { activity.shows("Cash orders over €100.00 are taken by phone: please call the store.") }
        // A count of 1 after the refusal means no new order was stored.
        assertEquals(1, orders().size)
        // The order button is enabled again after the refusal.
        assertTrue(checkout(activity)!!.binding!!.basketItem.basketButton.isEnabled)
    }

    @Test
    fun aCarryOutWithoutAPhoneAsksForOneSavesItAndGoesOn() {
        // With the phone removed from the account, the order step must ask for one.
        server.auth.accounts["anna@example.com"]!!.remove("phone")
        val activity = openCheckout(line("margherita", option = "large"), line("cola"), carryOut = true)
        waitFor("total") { activity.total() == "€13.50" }
        activity.placeOrder()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(UpdateProfilePhoneDialog.TAG) }
        waitFor("phone dialog") { dialog()?.view != null }
        dialog()!!.requireView().findViewById<TextInputLayout>(R.id.phoneInput).editText!!.setText("99111222")
        // Accept is taken as enabled only once the typed number is accepted, so the test waits for
        // it.
        waitFor("accept enabled") { dialog()!!.requireView().findViewById<View>(R.id.acceptButton).isEnabled }
        dialog()!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        waitFor("order number") { activity.shows("Thank you! Your order 1002 is on its way.") }
        // The typed phone is both sent as the order's contact phone and saved to the account.
        assertEquals("99111222", orders().last()["basket"].asJsonObject["contactPhone"].asString)
        assertEquals("99111222", server.auth.accounts["anna@example.com"]!!["phone"].asString)
    }
}
