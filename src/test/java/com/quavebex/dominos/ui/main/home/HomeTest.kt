/*
 * Home screen tests that launch the app and read the home fragment from the fragment container.
 * Three seeded banners fill the pager. An emptied banner array leaves it empty with the loader
 * hidden. A stopped server shows the network error text. A banner tap both starts an activity for
 * its link and moves to the landing screen.
 */
package com.quavebex.dominos.ui.main.home

import android.view.View
import com.dominos.northcy.R
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.ui.main.landing.LandingFragment
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTestCase() {

    /**
     * Casts whatever sits in the container, so calling it once home has been left throws.
     */
    private fun MainActivity.home() =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment

    @Test
    fun startLandsOnHomeWithTheServedBanners() {
        val activity = launch()
        waitFor("banners") { activity.home().binding?.pager?.adapter?.itemCount == 3 }
        assertTrue(activity.texts().contains("Two large pizzas for the price of one"))
        assertEquals(View.GONE, activity.home().binding?.progress?.loader?.visibility)
    }

    @Test
    fun noBannersShowsTheEmptyState() {
        // Removing index 0 until the array is empty clears the seed's banners in place, before the
        // app launches.
        server.seed.getAsJsonArray("banners").apply { while (size() > 0) remove(0) }
        val activity = launch()
        waitFor("empty state") { activity.home().binding?.progress?.loader?.visibility == View.GONE }
        assertEquals(0, activity.home().binding?.pager?.adapter?.itemCount)
    }

    @Test
    fun failedBannerRequestShowsTheRetryMessage() {
        server.stop()
        val activity = launch()
        val message = activity.getString(R.string.errors_network)
        // The text comes from the app's resources, so the check follows the app's own string.
        waitFor("message") { activity.texts().contains(message) }
    }

    @Test
    fun aBannerTapOpensItsLinkAndAlwaysStartsAnOrder() {
        val activity = launch()
        waitFor("banners") { activity.home().binding?.pager?.adapter?.itemCount == 3 }
        val pager = activity.home().binding!!.pager
        pager.setCurrentItem(1, false)
        // The pager binds its pages through its inner RecyclerView, so the test waits for position
        // 1's view holder before clicking it.
        waitFor("second banner") {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) != null
        }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("order start") {
            activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is LandingFragment
        }
        // Robolectric records the activity started by the tap, and the link is read from that
        // intent's data.
        assertEquals("https://example.com/offers", shadowOf(activity).nextStartedActivity?.data?.toString())
    }
}
