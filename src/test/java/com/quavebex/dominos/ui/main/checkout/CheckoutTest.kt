package com.quavebex.dominos.ui.main.checkout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckoutTest : CheckoutTestCase() {

    @Test
    fun aTwoItemBasketShowsItsRowsTheDeliveryAndTheServersTotal() {
        val activity = openCheckout(line("margherita", option = "large"), line("cola", "2"))
        waitFor("total") { activity.total() == "€15.50" }
        assertTrue(activity.texts().toString(), activity.shows("1 × Margherita (Large)", "2 × Cola", "Delivery", "Example Avenue 12, Nicosia"))
        waitFor("contact") { activity.shows("Anna Smith, 99123456, Ring twice") }
    }

    @Test
    fun aSwipedItemIsRemovedOnceConfirmedAndTheBasketPricedAgain() {
        val activity = openCheckout(line("margherita", option = "large"), line("cola", "2"))
        waitFor("total") { activity.total() == "€15.50" }
        activity.swipeAway("2 × Cola")
        activity.confirm()
        waitFor("priced again") { activity.total() == "€11.50" }
        assertEquals(listOf("margherita"), basketStore.basket.basketProducts!!.map { it.products[0] })
    }
}
