/*
 * Two UI tests on the launched app: one goes from the profile's information screen to Stores and
 * waits for each store's hours for today; the other waits for the home screen, stops the test
 * server, opens Stores and waits for the network error text.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.landing.OrderTestCase
import org.junit.Test

class StoresTest : OrderTestCase() {

    @Test
    fun theStoresAreListedWithTodaysHours() {
        val activity = launch()
        activity.navigator().openProfileInfo()
        waitFor("information") { activity.shows("Stores") }
        activity.tap("Stores")
        waitFor("stores") {
            activity.shows("Our stores", "Old Town: 00:00–24:00", "Harbour: 00:00–24:00", "Airport: closed today")
        }
    }

    @Test
    fun aServerOutOfReachIsReported() {
        val activity = launch()
        waitFor("home") { activity.shows("Two large pizzas for the price of one") }
        server.stop()
        activity.navigator().openStores()
        waitFor("message") { activity.shows(activity.getString(R.string.errors_network)) }
    }
}
