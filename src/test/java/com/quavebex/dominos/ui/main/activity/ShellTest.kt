package com.quavebex.dominos.ui.main.activity

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import com.dominos.northcy.R
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.quavebex.dominos.controllers.device.DeviceHelper
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.LinkMessageDialog
import com.quavebex.dominos.ui.main.landing.OrderTestCase
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ShellTest : OrderTestCase() {
    /**
     * This is a getter, so each use gets the application of the running test, since Robolectric
     * makes a new one per test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the node whose value a launch copies into force_update_version, as the update test
     * shows.
     */
    private val version = FirebaseDatabase.getInstance().getReference("versioning/dev/android")
    /**
     * This is the same preferences file the app uses, read raw so that keys such as
     * force_update_version can be checked directly.
     */
    private val stored get() = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * Clearing the node after each test keeps a version set by one test from bringing up the
     * update dialog in the next.
     */
    @After
    fun clearVersion() = version.setValue(null)

    /** Opens the drawer and taps [entry] of it. */
    private fun MainActivity.drawerTap(entry: (app.databinding.NavigationDrawerBindingBase) -> View) {
        // The drawer opens without animation, so the entry is laid out and can be tapped at once.
        binding!!.drawerLayout.openDrawer(GravityCompat.START, false)
        tap(entry(binding!!.drawerBinding).id)
    }

    /** A later start, past the first (onboarding) one: home, and push registration. */
    private fun launchHome(): MainActivity {
        // This must be set before launch(), because the activity reads it while it is being set
        // up.
        prefs.setOnboardingPending(false)
        return launch()
    }

    @Test
    fun drawerEntriesOpenTheirScreenOrLinkAndCloseTheDrawer() {
        val activity = launch()
        signIn()
        activity.drawerTap { it.loyaltyButton }
        waitFor("loyalty") { activity.screen<LoyaltyFragment>("loyalty")?.view != null && activity.shows("Points history") }
        // Thirty steps of 20 ms move the clock on 600 ms. A frame is drawn at each step because
        // the drawer's closing slide advances as it draws, so the slide ends before isDrawerOpen
        // is checked.
        repeat(30) { // frames of the closing slide
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        }
        assertFalse(activity.binding!!.drawerLayout.isDrawerOpen(GravityCompat.START))
        activity.drawerTap { it.drawerFacebook }
        // The link entries start a view intent whose data is the string resource itself.
        assertEquals(activity.getString(R.string.drawer_facebook), shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun drawerPhoneShowsTheNumberWhoseButtonCopiesItAndCloses() {
        val activity = launch()
        activity.drawerTap { it.phone }
        // The message shows the number with spaces, but the clipboard must hold only its digits.
        waitFor("message") { activity.shows("Call us on 012 345 6789") }
        activity.tap(R.id.phoneButton)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("0123456789", clipboard.primaryClip!!.getItemAt(0).text)
        // The button copies the number and also dismisses the dialog. A back-stack count of zero
        // shows that the dialog left no entry behind.
        waitFor("closed") { activity.supportFragmentManager.fragments.none { it is LinkMessageDialog } }
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun allowedNotificationsRegisterTheDevicesToken() {
        launchHome()
        val token = FirebaseMessaging.getInstance().token.result
        waitFor("registered") { server.devices.tokens == setOf(token) }
    }

    @Test
    fun withNotificationsOffThePermissionIsAskedOnceAndTheGrantRegisters() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = launchHome()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        assertTrue(server.devices.tokens.isEmpty())
        // The grant is handed to the activity's callback with the request's own code and
        // permissions, as the system would pass them.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("registered") { server.devices.tokens.isNotEmpty() }
        // A second launch asks for nothing, even though notifications are still off.
        assertNull(shadowOf(launch()).lastRequestedPermission)
    }

    @Test
    fun aRequiredVersionAbove15AsksForTheUpdateAnd15ClearsIt() {
        // 16 is above 15, so the launch stores 16 under force_update_version and shows the update
        // dialog.
        version.setValue(16L)
        val activity = launch()
        assertEquals(16L, stored.getLong("force_update_version", 0))
        val dialog = activity.supportFragmentManager.findFragmentByTag(GenericBottomDialog.tag) as GenericBottomDialog
        waitFor("dialog") { dialog.view != null }
        // The dialog cannot be cancelled and has no tertiary button, so it offers no way to skip
        // the update.
        assertFalse(dialog.isCancelable)
        assertFalse(dialog.requireView().findViewById<View>(R.id.tertiaryButton).isShown)
        dialog.requireView().findViewById<View>(R.id.primaryButton).performClick()
        val store = shadowOf(app).nextStartedActivity.dataString!!
        // The primary button opens the store page, whose URL ends in details?id= followed by the
        // app's package name.
        assertTrue(store, store.endsWith("details?id=" + app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the dialog is still added, because the stored version is still 16.
        assertTrue("the update stays in force", dialog.isAdded)
        version.setValue(15L)
        // With 15 in the node, the check's callback must not run, and the stored key is removed.
        DeviceHelper().checkForcedUpdate(activity.prefs()) { fail("15 needs no update") }
        assertFalse(stored.contains("force_update_version"))
    }

    @Test
    fun reviewCallsBackWhenTheFlowEnds() {
        val activity = launch()
        var done = false
        // done turns true only in the callback, so waitFor fails after ten seconds if the flow
        // never ends.
        DeviceHelper().requestReview(activity, activity.prefs()) { done = true }
        waitFor("review") { done }
    }
}
