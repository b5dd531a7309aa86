/*
 * Checks the closing choice of three dialogs: an info message, the address delete sheet and the
 * phone dialog. Each test shows the dialog, presses the button that closes it, and checks that it
 * is gone and nothing changed. That means no back-stack entry, both addresses still on the server,
 * and no phone handed back from the phone dialog.
 */
package com.quavebex.dominos.ui.main.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogUpdateProfilePhoneBinding
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.landing.OrderTestCase
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The choices of the dialogs that no other test makes. */
class DialogChoicesTest : OrderTestCase() {

    @Test
    fun aMessagesOkClosesIt() {
        val activity = launch()
        activity.messages().showMessage("Saved")
        waitFor("message") { activity.shows("Saved") }
        // The message's OK button carries the id cancelButton.
        activity.tap(R.id.cancelButton)
        waitFor("closed") { activity.supportFragmentManager.fragments.none { it is InfoDialog } }
        // Closing the message must leave no back-stack entry behind.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun cancellingTheDeleteSheetKeepsTheAddress() {
        val activity = launch()
        signIn()
        activity.navigator().navigateTo(ProfileAddressesFragment(), "profileAddresses")
        waitFor("list") { activity.shows("Home", "Work") }
        val list = activity.screen<ProfileAddressesFragment>("profileAddresses")!!
        // The second row's trash button opens the delete sheet in the list's child fragment
        // manager.
        list.binding!!.addressesList.getChildAt(1).findViewById<View>(R.id.trashButton).performClick()
        val sheet = { list.childFragmentManager.findFragmentByTag(GenericBottomDialog.tag) }
        waitFor("sheet") { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.secondaryButton).performClick()
        waitFor("closed") { sheet() == null }
        // After cancelling, the account still owns both addresses on the server.
        assertEquals(2, server.addresses.own(server.auth.accounts["anna@example.com"]!!).size)
        assertTrue(activity.shows("Home", "Work"))
    }

    @Test
    fun cancellingThePhoneDialogHandsBackNoPhone() {
        val activity = launch()
        val dialog = UpdateProfilePhoneDialog()
        val choices = mutableListOf<Any>()
        // Both subjects feed one list, so the order and kind of emitted values are checked
        // together.
        dialog.phoneSubject.subscribe { choices += it }
        dialog.validitySubject.subscribe { choices += it }
        dialog.show(activity.supportFragmentManager, UpdateProfilePhoneDialog.TAG)
        waitFor("dialog") { dialog.view != null }
        DataBindingUtil.getBinding<DialogUpdateProfilePhoneBinding>(dialog.requireView())!!.cancelButton.performClick()
        waitFor("closed") { !dialog.isAdded }
        // Cancelling emits only true on the validity subject and nothing on the phone subject.
        assertEquals(listOf<Any>(true), choices)
    }
}
