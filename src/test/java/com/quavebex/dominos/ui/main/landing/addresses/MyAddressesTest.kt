/*
 * Tests of the address list reached from the landing's delivery choice. The two seeded addresses
 * are listed with the selected one first and ticked. A new address is found by text search,
 * confirmed with its store, completed in the editor and made the selected one. An edited phone is
 * saved and listed again. openMyAddresses signs in, goes through the landing and waits for a
 * seeded address.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.landing.OrderTestCase
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.empty.AddressEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MyAddressesTest : OrderTestCase() {

    private fun openMyAddresses(): MainActivity = launch().also {
        signIn()
        it.tap(R.id.signInButton)
        waitFor("landing") { it.shows("Carry-out", "Harbour, Sample Street 5, Limassol: 00:00–24:00") }
        it.tap(R.id.delivery)
        waitFor("addresses") { it.shows("Example Avenue 12, Nicosia") }
    }

    private fun MainActivity.myAddresses() = screen<MyAddressesFragment>("addresses")

    @Test
    fun theSelectedAddressComesFirstAndTicked() {
        prefs.setSelectedAddress("a2")
        val activity = openMyAddresses()
        val rows = activity.myAddresses()!!.binding!!.addressesRecycler
        // Two rows means both addresses are bound before their titles are read.
        waitFor("rows") { rows.childCount == 2 }
        // With a2 selected, it comes first, ahead of the other address.
        assertEquals(listOf("Sample Street 7, Limassol", "Example Avenue 12, Nicosia"),
            (0..1).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.titleText).text.toString() })
        assertTrue(rows.getChildAt(0).findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked)
        // The header's cancel button closes the list.
        activity.tap(R.id.headerCancelButton)
        waitFor("closed") { activity.myAddresses()?.isAdded != true }
    }

    @Test
    fun anAddedAddressIsFoundAmongTheSuggestionsAndBecomesTheSelectedOne() {
        val activity = openMyAddresses()
        activity.tap(R.id.addNewAddressButton)
        waitFor("picker") { activity.screen<ProfileAddAddressFragment>("addressPicker")?.binding != null }
        // Typing into the picker's input starts the search whose suggestion is awaited next.
        activity.screen<ProfileAddAddressFragment>("addressPicker")!!.binding!!.addressInput.setText("harbour")
        waitFor("suggestion") { activity.shows("Harbour Road 3, 3041 Limassol") }
        activity.tap("Harbour Road 3, 3041 Limassol")
        waitFor("store") { activity.shows("Delivered by Harbour") }
        activity.tap(R.id.confirmButton)
        // The editor opens with the street taken from the chosen suggestion.
        waitFor("form") { activity.screen<AddressEditorFragment>("addressEditor")?.binding?.streetEdt?.text.toString() == "Harbour Road" }
        activity.screen<AddressEditorFragment>("addressEditor")!!.binding!!.phoneEdt.setText("99000111")
        activity.tap(R.id.profileAddressButton)
        // The new address, id a3, becomes the selected one, and the list closes.
        waitFor("selected") { prefs.selectedAddressId == "a3" && activity.myAddresses()?.isAdded != true }
        assertTrue(activity.shows("Deliver to Harbour Road 3, Limassol"))
    }

    @Test
    fun anEditedAddressIsSavedAndListedAgain() {
        val activity = openMyAddresses()
        val rows = activity.myAddresses()!!.binding!!.addressesRecycler
        waitFor("rows") { rows.childCount == 2 }
        rows.getChildAt(0).findViewById<android.view.View>(R.id.editAddress).performClick()
        waitFor("form") { activity.screen<AddressEditorFragment>("addressEditor")?.binding?.phoneEdt?.text.toString() == "99123456" }
        // Editing an existing address opens the editor directly and skips the suggestion picker.
        assertNull(activity.screen<ProfileAddAddressFragment>("addressPicker"))
        activity.screen<AddressEditorFragment>("addressEditor")!!.binding!!.phoneEdt.setText("99777888")
        activity.tap(R.id.profileAddressButton)
        // Saving returns to the list, which then shows the new phone.
        waitFor("listed") { activity.myAddresses()?.view != null && activity.shows("99777888") }
    }
}
