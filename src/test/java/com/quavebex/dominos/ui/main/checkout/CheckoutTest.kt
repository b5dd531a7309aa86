package com.quavebex.dominos.ui.main.checkout

import android.view.inputmethod.EditorInfo
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckoutTest : CheckoutTestCase() {

    @Test
    fun aTwoItemBasketShowsItsRowsTheDeliveryAndTheServersTotal() {
        // A line given no count shows as 1 ×, and the option appears in brackets after the name.
        val activity = openCheckout(line("margherita", option = "large"), line("cola", "2"))
        // The total is €11.50 for the large margherita plus 2 × €2.00 for the colas.
        waitFor("total") { activity.total() == "€15.50" }
        assertTrue(activity.shows("1 × Margherita (Large)", "2 × Cola", "Delivery", "Example Avenue 12, Nicosia"))
        waitFor("contact") { activity.shows("Anna Smith, 99123456, Ring twice") }
    }

    @Test
    fun aSwipedItemIsRemovedOnceConfirmedAndTheBasketPricedAgain() {
        val activity = openCheckout(line("margherita", option = "large"), line("cola", "2"))
        waitFor("total") { activity.total() == "€15.50" }
        activity.swipeAway("2 × Cola")
        activity.confirm()
        // Removing the colas takes €4.00 off, leaving €11.50.
        waitFor("priced again") { activity.total() == "€11.50" }
        // Only the margherita line is left in the stored basket.
        assertEquals(listOf("margherita"), basketStore.basket.basketProducts!!.map { it.products[0] })
    }

    @Test
    fun removingTheLastItemEmptiesTheBasketAndClosesTheCheckout() {
        val activity = openCheckout(line("margherita", option = "large"))
        waitFor("total") { activity.total() == "€11.50" }
        activity.swipeAway("1 × Margherita (Large)")
        activity.confirm()
        // Removing the last line closes the checkout, so the lookup returns null.
        waitFor("closed") { checkout(activity) == null }
        assertTrue(basketStore.basket.basketProducts!!.isEmpty())
    }

    private fun MainActivity.applyCoupon(code: String) {
        checkout(this)!!.binding!!.coupons.editText.apply {
            setText(code)
            // IME_ACTION_GO on the coupon field applies the code, as the keyboard's go key would.
            onEditorAction(EditorInfo.IME_ACTION_GO)
        }
    }

    @Test
    fun aValidCouponLowersTheTotalAndAnInvalidOneSaysWhy() {
        val activity = openCheckout(line("margherita", option = "large"), line("cola", "2"))
        waitFor("total") { activity.total() == "€15.50" }
        checkout(activity)!!.binding!!.coupons.switchToggle.performClick()
        // Turning the switch on loads the user's coupons, and the wait lasts until one whose text
        // starts with FREEDRINK shows.
        waitFor("the user's coupons") { activity.texts().any { it.startsWith("FREEDRINK") } }
        activity.applyCoupon("WELCOME10")
        // €15.50 less a tenth, €1.55, gives €13.95.
        waitFor("discount") { activity.total() == "€13.95" }
        activity.applyCoupon("BOGUS")
        waitFor("refusal") { activity.texts().contains("BOGUS\nThis coupon is not valid.") }
        // A refused code leaves the earlier discount in place.
        assertEquals("€13.95", activity.total())
    }

    @Test
    fun aCouponsFreeProductShowsAsARowAndGoesWithItsCouponOnceRemoved() {
        val activity = openCheckout(line("margherita", option = "large"))
        waitFor("total") { activity.total() == "€11.50" }
        checkout(activity)!!.binding!!.coupons.switchToggle.performClick()
        activity.applyCoupon("FREEDRINK")
        // The free product shows as its own row priced 0.00. Swiping it away removes its coupon
        // from the basket too.
        waitFor("free drink") { activity.shows("Cola 0.00") }
        activity.swipeAway("Cola 0.00")
        waitFor("coupon gone") { !activity.texts().contains("Cola 0.00") }
        assertTrue(basketStore.basket.coupons.isNullOrEmpty())
    }

    @Test
    fun aDonationAndASuggestionAreAddedToTheTotal() {
        val activity = openCheckout(line("margherita", option = "large"))
        waitFor("total") { activity.total() == "€11.50" }
        activity.tap("€2.00")
        // €11.50 plus the €2.00 donation gives €13.50, and the €3.50 garlic bread then brings it
        // to €17.00.
        waitFor("donation") { activity.total() == "€13.50" }
        activity.tap("Garlic bread €3.50")
        waitFor("suggestion") { activity.total() == "€17.00" }
        assertTrue(activity.shows("✓ €2.00", "1 × Garlic bread"))
    }

    @Test
    fun anUntickedRequiredConsentBlocksTheOrder() {
        val activity = openCheckout(line("margherita", option = "large"), line("cola"))
        waitFor("consents") { activity.texts().any { it.startsWith("I accept the terms of sale\n") } }
        checkout(activity)!!.binding!!.basketItem.basketButton.performClick()
        // The order count staying at 1, with no upsell dialog, shows the tap went no further while
        // the terms consent was unticked.
        shortly()
        assertEquals(1, orders().size)
        assertEquals(null, checkout(activity)!!.childFragmentManager.findFragmentByTag("UpSellCheckoutDialog"))
    }

    @Test
    fun belowTheMinimumTotalTheOrderWarns() {
        val activity = openCheckout(line("cola"))
        // A lone cola totals €2.00, below the €10.00 minimum named in the warning.
        waitFor("total") { activity.total() == "€2.00" }
        checkout(activity)!!.binding!!.basketItem.basketButton.performClick()
        // The warning is found among the checkout's own child fragments by the GenericBottomDialog
        // tag.
        waitFor("warning") { texts(checkout(activity)!!.childFragmentManager.findFragmentByTag("GenericBottomDialog")).contains("The minimum order is €10.00.") }
    }
}
