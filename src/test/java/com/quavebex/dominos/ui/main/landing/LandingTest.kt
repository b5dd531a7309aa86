/*
 * Tests of the landing screen, where an order begins. openLanding launches the app, taps sign-in
 * and waits for the store list. The tests then pick carry-out or delivery and a store or an
 * address, and read the shared store's deliveryMethod, storeId, address and deliveryTime. Some
 * sign in and preselect an address in preferences first. Others check the closed-store message,
 * the network note, and that the active-order message appears only once after coming back from the
 * menu.
 */
package com.quavebex.dominos.ui.main.landing

import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import android.os.Looper
import com.quavebex.dominos.ui.main.dialog.InfoDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.koin.core.context.GlobalContext
import store.SharedStore

class LandingTest : OrderTestCase() {
    /**
     * A getter resolved through Koin, so assertions read the same SharedStore the app writes to.
     */
    private val order get() = GlobalContext.get().koin.get<SharedStore>()

    /**
     * A guest also gets the store list, so this wait holds with or without a session.
     */
    private fun openLanding(): MainActivity = launch().also {
        it.tap(R.id.signInButton)
        waitFor("stores") { it.shows("Harbour, Sample Street 5, Limassol: 00:00–24:00") }
    }

    @Test
    fun landingShowsTheSelectedAddressTheStoresAndTheActiveOrder() {
        signIn()
        // Set before launch, so the landing starts with that address selected.
        prefs.setSelectedAddress("a2")
        val activity = openLanding()
        waitFor("landing") {
            activity.shows("Deliver to Sample Street 7, Limassol", "Old Town, Example Avenue 10, Nicosia: 00:00–24:00",
                "Two large pizzas for the price of one", "Your order is in the oven", "Hello, Anna")
        }
    }

    @Test
    fun carryOutAtAStoreTakesTheTimeAndMakesItTheOrder() {
        val activity = openLanding()
        activity.tap(R.id.carryOut)
        activity.tap("Harbour, Sample Street 5, Limassol: 00:00–24:00")
        waitFor("time picker") { activity.shows("Select") && order.store != null }
        assertFalse("an open store", activity.shows("The store is closed now"))
        activity.tap(R.id.changeNowButton)
        // Choosing now writes carry-out, the tapped store's id 2 and NOW into the shared store.
        assertEquals(listOf(SharedStore.CARRY_OUT, "2", "NOW"), listOf(order.deliveryMethod, order.storeId, order.deliveryTime))
        waitFor("menu") { activity.screen<MenuFragment>("menu") != null }
    }

    @Test
    fun closingTheDeliveryChoiceUnderTheActiveOrderLeavesTheLanding() {
        signIn()
        val activity = openLanding()
        waitFor("active order") { activity.shows("Your order is in the oven") }
        // Closing the choice while an active order is shown leaves the landing altogether, with an
        // empty back stack.
        activity.tap(R.id.headerCancelButton)
        waitFor("landing left") { activity.screen<LandingFragment>("landing") == null }
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun carryOutNearTheSelectedAddressIsFromItsStore() {
        signIn()
        // With a1 selected, carry-out near the address is expected to use store 1, as asserted
        // below.
        prefs.setSelectedAddress("a1")
        val activity = openLanding()
        activity.tap(R.id.carryOut)
        waitFor("address") { activity.shows("Pick up near my address") }
        activity.tap("Pick up near my address")
        waitFor("time picker") { activity.shows("Select") && order.store != null }
        waitFor("active order") { activity.shows("Your order is in the oven") }
        activity.tap(R.id.changeNowButton)
        assertEquals(listOf(SharedStore.CARRY_OUT, "1"), listOf(order.deliveryMethod, order.storeId))
        // Back from the menu the landing's views are built again; the active order's message stays one.
        waitFor("menu") { activity.screen<MenuFragment>("menu")?.binding != null }
        activity.onBackPressed()
        waitFor("landing again") { activity.shows("Hello, Anna") }
        // A second of looper time after the return gives a repeated message the chance to appear
        // before the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is InfoDialog })
    }

    @Test
    fun deliveryTakesTheAddressPickedFromTheUsersList() {
        signIn()
        val activity = openLanding()
        activity.tap(R.id.delivery)
        waitFor("addresses") { activity.shows("Example Avenue 12, Nicosia") }
        activity.tap("Example Avenue 12, Nicosia")
        // Both the shared store's address and the landing's header must show the pick before
        // Select is tapped.
        waitFor("time picker") { order.address != null && activity.shows("Deliver to Example Avenue 12, Nicosia") }
        activity.tap(R.id.selectButton)
        assertEquals(listOf(SharedStore.DELIVERY, "1", "a1", "NOW"),
            listOf(order.deliveryMethod, order.storeId, order.address?.id, order.deliveryTime))
        // Delivering to an address also makes it the selected one in preferences.
        assertEquals("a1", prefs.selectedAddressId)
    }

    @Test
    fun carryOutAtAClosedStoreShowsTheServersMessage() {
        val activity = openLanding()
        activity.tap("Airport, Terminal Road 1, Larnaca: closed today")
        waitFor("message") { activity.shows("The store is closed now") }
        // A closed store must not become the order's store.
        assertEquals(null, order.store)
    }

    @Test
    fun aGuestSeesNoAddressAndAStoppedServerLeavesTheNetworkNote() {
        val activity = openLanding()
        // Checked while the server still runs. Stopping it next affects only the store tap that
        // follows.
        assertFalse(activity.texts().any { it.startsWith("Deliver to") })
        server.stop()
        activity.tap("Harbour, Sample Street 5, Limassol: 00:00–24:00")
        // The store tap needs the server, so with the server stopped the network note shows
        // instead.
        waitFor("note") { activity.shows(activity.getString(R.string.errors_network)) }
    }
}
