/*
 * Exercises the profile's address list, editor and address picker with the OrderTestCase helpers,
 * against the addresses the test server keeps per account. Each test signs in, opens the list from
 * the profile and waits for the two seeded entries before deleting, editing, refreshing or adding.
 * Checks read both the text on screen and the server's stored addresses, which stay unchanged when
 * a save is refused.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.landing.OrderTestCase
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.empty.AddressEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class ProfileAddressesTest : OrderTestCase() {

    /**
     * Waiting for both seeded entries means every test starts from a loaded list.
     */
    private fun openProfileAddresses(): MainActivity = launch().also {
        signIn()
        it.navigator().openProfile()
        waitFor("profile") { it.shows("My addresses") }
        it.tap("My addresses")
        waitFor("list") { it.shows("Home", "Work") }
    }

    /**
     * Screens are looked up by the tag they were navigated under. The list asserts non-null, while
     * picker and editor return null until shown.
     */
    private fun MainActivity.list() = screen<ProfileAddressesFragment>("profileAddresses")!!
    private fun MainActivity.picker() = screen<ProfileAddAddressFragment>("addressPicker")
    private fun MainActivity.editor() = screen<AddressEditorFragment>("addressEditor")

    @Test
    fun anAddressIsDeletedAfterConfirmationInOneDialogAlsoAfterTheEditor() {
        val activity = openProfileAddresses()
        activity.tap("Home")
        waitFor("editor") { activity.editor()?.binding != null }
        // Going to the editor and back first makes the delete run on the rebuilt list.
        activity.onBackPressed()
        waitFor("list again") { activity.list().binding != null && activity.shows("Home", "Work") }
        // Child 1 is the second row, Work; its trash button asks for confirmation.
        activity.list().binding!!.addressesList.getChildAt(1).findViewById<android.view.View>(R.id.trashButton).performClick()
        waitFor("dialog") { activity.list().childFragmentManager.findFragmentByTag(GenericBottomDialog.tag)?.view != null }
        // Exactly one dialog, even though the list was made again.
        assertEquals(1, activity.list().childFragmentManager.fragments.count { it is GenericBottomDialog })
        val dialog = activity.list().childFragmentManager.findFragmentByTag(GenericBottomDialog.tag)!!
        dialog.requireView().findViewById<android.view.View>(R.id.primaryButton).performClick()
        waitFor("deleted") { !activity.shows("Work") }
        assertTrue(activity.shows("Home"))
    }

    @Test
    fun anEditedAddressIsSavedAndTheListReloads() {
        val activity = openProfileAddresses()
        activity.tap("Home")
        // Waits for the form to be filled with the entry's name before editing it.
        waitFor("form") { activity.editor()?.binding?.nameInputEdt?.text.toString() == "Home" }
        activity.editor()!!.binding!!.nameInputEdt.setText("Old home")
        activity.tap(R.id.profileAddressButton)
        waitFor("reloaded") { activity.shows("Old home", "Work") }
    }

    @Test
    fun anAddressEditedToWhereNoStoreDeliversIsNotSaved() {
        val activity = openProfileAddresses()
        activity.tap("Home")
        waitFor("form") { activity.editor()?.binding?.nameInputEdt?.text.toString() == "Home" }
        activity.editor()!!.binding!!.apply {
            // An address where no store delivers.
            streetEdt.setText("Mountain Road")
            numberEdt.setText("3")
            areaEdt.setText("Troodos")
        }
        activity.tap(R.id.profileAddressButton)
        waitFor("refused") { activity.shows("No store delivers to this address") }
        val home = server.addresses.own(server.auth.accounts.getValue("anna@example.com")).first()
        // The old street and store 1 remain, so the refused save changed nothing on the server.
        assertEquals(listOf("Example Avenue", "1"), listOf(home["street"].asString, home["storeId"].asString))
    }

    @Test
    fun pullingTheScreenDownLoadsTheListAgain() {
        val activity = openProfileAddresses()
        // Renaming on the server side gives the reload a visible difference.
        server.addresses.own(server.auth.accounts.getValue("anna@example.com")).first().addProperty("name", "Old home")
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Refreshing is set first, as a pull would do, and the wait then needs the screen to stop
        // the spinner once it has reloaded.
        refresh.isRefreshing = true
        // What the layout calls once a pull has brought its spinner in (its view animations don't run here).
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("reloaded") { activity.shows("Old home", "Work") && !refresh.isRefreshing }
    }

    @Test
    fun aTypedAddressIsLookedUpItsStoreFoundAndTheAddressAdded() {
        val activity = openProfileAddresses()
        activity.tap(R.id.addAddressButton)
        waitFor("picker") { activity.picker()?.binding != null }
        // The typed address is looked up manually; the store found fills the form, including the
        // postcode 3036.
        activity.picker()!!.binding!!.addressInput.setText("Sample Street 7")
        activity.tap(R.id.findMyLocManuallyButton)
        waitFor("store") { activity.shows("Delivered by Harbour") }
        activity.tap(R.id.confirmButton)
        waitFor("form") { activity.editor()?.binding?.poCodeEdt?.text.toString() == "3036" }
        activity.editor()!!.binding!!.nameInputEdt.setText("Gym")
        activity.tap(R.id.profileAddressButton)
        // Three entries: the two seeded and the new one, stored last with store 2.
        waitFor("added") { activity.list().binding?.addressesList?.adapter?.itemCount == 3 }
        val added = server.addresses.own(server.auth.accounts.getValue("anna@example.com")).last()
        assertEquals(listOf("Gym", "Sample Street", "7", "2"), listOf("name", "street", "number", "storeId").map { added[it].asString })
    }

    @Test
    fun lookupsThatFindNoAddressOrNoStoreSayWhyAndCannotBeConfirmed() {
        val activity = openProfileAddresses()
        activity.tap(R.id.addAddressButton)
        waitFor("picker") { activity.picker()?.binding != null }
        val picker = activity.picker()!!.binding!!
        // An empty input is looked up too and reports not found.
        activity.tap(R.id.findMyLocManuallyButton)
        waitFor("empty not found") { activity.shows("Address not found") }
        picker.addressInput.setText("Mountain Road")
        activity.tap(R.id.findMyLocManuallyButton)
        waitFor("no store") { activity.shows("No store delivers to this address") }
        picker.addressInput.setText("Nowhere Lane")
        activity.tap(R.id.findMyLocManuallyButton)
        waitFor("not found") { activity.shows("Address not found") }
        assertFalse(picker.cancelButton.isShown)
    }

    @Test
    fun anAddressWithoutAStoreIsRefusedByTheServer() {
        val activity = openProfileAddresses()
        activity.tap(R.id.addAddressButton)
        waitFor("picker") { activity.picker()?.binding != null }
        // An empty ProfileAddress opens the editor directly, without a picker lookup, so no store
        // is set and the server must refuse the save.
        activity.navigator().navigateTo(AddressEditorFragment().apply { address = com.quavebex.dominos.io.models.profile.ProfileAddress() }, "addressEditor")
        waitFor("form") { activity.editor()?.binding != null }
        activity.editor()!!.binding!!.streetEdt.setText("Mountain Road")
        activity.editor()!!.binding!!.numberEdt.setText("3")
        activity.tap(R.id.profileAddressButton)
        waitFor("refused") { activity.shows("No store delivers to this address") }
    }

    @Test
    fun withoutASessionTheListAsksForSignIn() {
        launch()
        // The model is used directly; without a session its observer calls showManualLogin.
        val model = GlobalContext.get().koin.get<ProfileAddressesViewModel>()
        var signIn = false
        model.attachView(object : ProfileAddressesView {
            override fun showManualLogin() {
                signIn = true
            }
        })
        // The observer must be attached before loadAddresses or the sign-in call never reaches the
        // view.
        model.addressesRepoLiveData.data.observeForever(model.profileLiveData)
        model.loadAddresses()
        waitFor("sign-in") { signIn }
    }
}
