/*
 * Drives the profile's dialogs and screens inside a launched MainActivity, reached through the
 * navigator or by clicking. Fragments are found by type in the activity's fragment manager, and
 * each step waits until the next fragment or binding exists before touching it. Several checks
 * read Robolectric shadows: the HTML a WebView was given, the activity that was started and the
 * clipboard.
 */
package com.quavebex.dominos.ui.main.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.DialogUpdateProfilePhoneBinding
import app.databinding.DrawerScaffoldBinding
import com.google.gson.Gson
import com.quavebex.dominos.io.models.profile.Page
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.io.models.profile.Card
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.dialog.UpdateProfilePhoneDialog
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsView
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsViewModel
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresFragment
import com.quavebex.dominos.ui.main.web.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The phone dialog with its country code, cards, coupons and the information pages. */
class ProfileScreensTest : AppTestCase() {

    /**
     * Signing in only after launch means the activity starts signed out, and screens opened
     * afterwards see the session.
     */
    private fun signedIn(): MainActivity = launch().also {
        signIn()
    }

    /**
     * Takes the first attached fragment of type T and throws if there is none, so call it after
     * waiting for that fragment.
     */
    private inline fun <reified T> MainActivity.find(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Works only for a position whose view holder is bound; the !! throws for rows not laid out.
     */
    private fun RecyclerView.click(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun thePhoneIsSentWithThePickedCountryCode() {
        val activity = signedIn()
        val dialog = UpdateProfilePhoneDialog()
        val phones = mutableListOf<String>()
        // The subject emits the number alone; the chosen code stays on the dialog's countryCode.
        dialog.phoneSubject.subscribe { phones += it }
        dialog.show(activity.supportFragmentManager, UpdateProfilePhoneDialog.TAG)
        waitFor { dialog.view != null }
        val binding = DataBindingUtil.getBinding<DialogUpdateProfilePhoneBinding>(dialog.requireView())!!
        // Two digits are too short, so the input gets an error and accept is disabled.
        binding.phoneInput.editText!!.setText("12")
        waitFor("invalid") { binding.phoneInput.error != null && !binding.acceptButton.isEnabled }
        binding.phoneInput.editText!!.setText("99887766")
        waitFor("valid") { binding.acceptButton.isEnabled }
        binding.countryCodeButton.performClick()
        waitFor("picker") { activity.supportFragmentManager.fragments.any { it is CountryCodeFragment && it.binding != null } }
        // Row 1 is the second country in the picker, the one the assertions below expect to carry
        // code 357.
        activity.find<CountryCodeFragment>().binding!!.recyclerView.click(1)
        waitFor("picked") { activity.supportFragmentManager.fragments.none { it is CountryCodeFragment } }
        assertTrue(binding.countryCodeTitle.text.endsWith(" 357 \u25BC"))
        binding.acceptButton.performClick()
        waitFor("sent") { phones.isNotEmpty() }
        assertEquals(listOf("99887766"), phones)
        assertEquals(357, dialog.countryCode?.code)
    }

    @Test
    fun couponsAreShown() {
        val activity = signedIn()
        activity.navigator().openProfile()
        waitFor("profile") { activity.supportFragmentManager.fragments.any { it is ProfileDetailFragment && it.binding != null } }
        activity.find<ProfileDetailFragment>().requireView().findViewById<android.view.View>(com.dominos.northcy.R.id.couponsButton).performClick()
        // The seeded account has two coupons.
        waitFor("coupons") { activity.find<ProfileCouponsFragment>().binding?.profileCouponRecycler?.adapter?.itemCount == 2 }
        assertTrue(activity.texts().contains("WELCOME10: 10% off your next order"))
        assertFalse(activity.find<ProfileCouponsFragment>().binding!!.profileNoCouponsContainer.isShown)
    }

    @Test
    fun withoutCouponsTheEmptyNoteShows() {
        // Emptying the seeded coupons before launch makes the first load return none.
        server.seed.getAsJsonArray("coupons").apply { while (size() > 0) remove(0) }
        val activity = signedIn()
        activity.navigator().openCoupons()
        waitFor("no list") { activity.find<ProfileCouponsFragment>().binding?.profileCouponContainer?.isShown == false }
        assertTrue(activity.find<ProfileCouponsFragment>().binding!!.profileNoCouponsContainer.isShown)
    }

    @Test
    fun pagesAreListedAndOpenInTheWebView() {
        val activity = launch()
        activity.navigator().openProfileInfo()
        // This is a lambda because the fragment's binding is replaced after going to the stores
        // and back.
        val info = { activity.find<ProfileInfoFragment>().binding!! }
        waitFor("pages") { info().pagesList.adapter?.itemCount == 2 }
        assertTrue(activity.texts().containsAll(listOf("Terms of use", "Privacy policy", "Allergens")))
        // Leaving and coming back rebuilds the page list, so the click below checks that rows
        // still open pages after their views are made again.
        activity.toTheStoresAndBack()
        info().pagesList.click(1)
        waitFor("page") { shownPage(activity)?.contains("We keep your details") == true }
        // A single click must open exactly one web page fragment.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is WebPageFragment })
        activity.find<WebPageFragment>().dismiss()
        waitFor("closed") { activity.supportFragmentManager.fragments.none { it is WebPageFragment } }
        info().allergensButton.performClick()
        waitFor("allergens") { shownPage(activity)?.contains("Our dough contains gluten.") == true }
    }

    /** The information screen's stores, then back: the screen's views are made again. */
    private fun MainActivity.toTheStoresAndBack() {
        find<ProfileInfoFragment>().binding!!.storesTitle.performClick()
        waitFor("stores") { supportFragmentManager.fragments.any { it is ProfileInfoStoresFragment } }
        // Back pops the stores screen; the wait needs a bound second row, so the rebuilt list is
        // ready to click.
        onBackPressed()
        waitFor("pages again") {
            supportFragmentManager.fragments.filterIsInstance<ProfileInfoFragment>().firstOrNull()
                ?.binding?.pagesList?.findViewHolderForAdapterPosition(1) != null
        }
    }

    @Test
    fun aFailedReloadBackFromTheStoresIsReportedOnce() {
        val activity = launch()
        activity.navigator().openProfileInfo()
        waitFor("pages") { activity.supportFragmentManager.fragments.any { it is ProfileInfoFragment && it.binding != null } }
        activity.toTheStoresAndBack()
        // The pages coming back reload themselves: that load ends before the server stops.
        waitFor("reloaded") { !(activity.binding as DrawerScaffoldBinding).progressBinding.loader.isShown }
        // Stopping only after the reload has finished makes the refresh below the one failing
        // load.
        server.stop()
        activity.find<ProfileInfoFragment>().onRefresh()
        val network = activity.getString(com.dominos.northcy.R.string.errors_network)
        waitFor("message") { activity.texts().contains(network) }
        // Runs the main looper 30 times with short sleeps so a second report would have time to
        // appear before the count.
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, activity.texts().count { it == network })
    }

    /**
     * The HTML last passed to the WebView through loadDataWithBaseURL, read from its shadow; null
     * while no web page fragment or binding exists.
     */
    private fun shownPage(activity: MainActivity): String? =
        activity.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().firstOrNull()
            ?.binding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    @Test
    fun aMissingPageShowsTheServersMessage() {
        val activity = launch()
        // A page whose id the server does not know; the screen must show the server's message for
        // it.
        activity.navigator().navigate(Gson().fromJson("{\"id\": \"menu\"}", Page::class.java), null, false)
        waitFor("message") { activity.texts().contains("No such page") }
    }

    @Test
    fun shareSharesTextAndCopyCopiesTheNumber() {
        val activity = signedIn()
        activity.navigator().openProfileInfo()
        waitFor { activity.supportFragmentManager.fragments.any { it is ProfileInfoFragment && it.binding != null } }
        val info = activity.find<ProfileInfoFragment>().binding!!
        info.shareButton.performClick()
        // The share button starts a chooser whose EXTRA_INTENT is a send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(activity.prefs().isLoggedIn())
        info.copyButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the account's number on the clipboard as plain text.
        assertEquals("12345", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun savedCardsOfBothProvidersAreListedAndOneDeleted() {
        signedIn()
        val model = GlobalContext.get().koin.get<ProfileCardsViewModel>()
        var shown = emptyList<Card>()
        model.attachView(object : ProfileCardsView {
            override fun showCards(cards: List<Card>) {
                shown = cards
            }
        })
        // Each observer is given its provider, so the loads from both providers feed the one
        // showCards that collects the two saved cards.
        model.cardsState.data.observeForever(model.cardsObserver(ProfileCardRepository.PROVIDER))
        model.adyenCardsState.data.observeForever(model.cardsObserver(AdyenCardsRepository.PROVIDER))
        model.loadCards()
        waitFor("cards") { shown.size == 2 }
        // Deleting the second provider's card leaves only the one ending 4242.
        model.deleteCard(shown.first { it.provider == AdyenCardsRepository.PROVIDER })
        waitFor("deleted") { shown.size == 1 }
        assertEquals("4242", shown.single().lastDigits)
    }
}
