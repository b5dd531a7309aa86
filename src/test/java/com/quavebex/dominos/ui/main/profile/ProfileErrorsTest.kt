/*
 * Calls the profile view models directly, with one recorder object implementing all four of their
 * view interfaces, and checks the branches they take by the strings it appends to calls. Each test
 * attaches the recorder and observes the model's LiveData with the model's own observer before
 * triggering a load. It then waits for the entry it expects.
 */
package com.quavebex.dominos.ui.main.profile

import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.io.models.profile.Card
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsView
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsViewModel
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsView
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsViewModel
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailView
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoView
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The branches the profile view models take on refusals and failures, seen by a recording view. */
class ProfileErrorsTest : AppTestCase() {
    /**
     * Shared by every model in a test and kept in arrival order; it is cleared between steps that
     * await the same entry twice.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each callback appends a fixed string, with the error text or card count where there is one,
     * so waitForCall can match exact entries.
     */
    private val recorder = object : ProfileDetailView, ProfileCouponsView, ProfileInfoView, ProfileCardsView {
        override fun showManualLogin() { calls += "login" }
        override fun showError(error: String) { calls += "error: $error" }
        override fun displayNoNetwork() { calls += "no network" }
        override fun showCoupons(response: ProfileCouponResponse) { calls += "coupons" }
        override fun showCards(cards: List<Card>) { calls += "cards ${cards.size}" }
    }

    /**
     * Each view model is resolved from the global Koin context at the point of use.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /**
     * Matches a whole entry exactly, so error messages must be written in full.
     */
    private fun waitForCall(call: String) = waitFor(call) { call in calls }

    @Test
    fun withoutASessionEachListAsksForSignIn() {
        val detail = get<ProfileDetailViewModel>().apply { attachView(recorder) }
        // Observing before the load is what lets the sign-in branch reach the recorder.
        detail.getProfileLoadingState().data.observeForever(detail.profileObserver)
        detail.loadProfileDetail()
        waitForCall("login")
        // Without clearing, the login entry from the detail model would satisfy the coupons wait
        // at once.
        calls.clear()
        val coupons = get<ProfileCouponsViewModel>().apply { attachView(recorder) }
        coupons.getCouponLoadingState().data.observeForever(coupons.profileObserver)
        coupons.loadCoupons()
        waitForCall("login")
    }

    @Test
    fun unreachableServerShowsNoNetworkOrTheRetryMessage() {
        server.stop()
        val info = get<ProfileInfoViewModel>().apply { attachView(recorder) }
        // With the server stopped, the information model reports no network. The coupons model
        // instead shows an error text, matched below only by its prefix.
        info.liveData.state.observeForever(info.errorObserver())
        info.fetchPages()
        waitForCall("no network")
        val coupons = get<ProfileCouponsViewModel>().apply { attachView(recorder) }
        coupons.getCouponLoadingState().state.observeForever(coupons.resourceObserver)
        coupons.loadCoupons()
        waitFor("retry message") { calls.any { it.startsWith("error: ") } }
    }

    @Test
    fun deletingACardThatIsNotSavedShowsTheServersMessage() {
        signIn()
        val cards = get<ProfileCardsViewModel>().apply { attachView(recorder) }
        cards.cardsState.data.observeForever(cards.cardsObserver(ProfileCardRepository.PROVIDER))
        // A card built from JSON with only an id, one the signed-in account has not saved.
        cards.deleteCard(com.google.gson.Gson().fromJson("{\"id\": \"card-9\"}", Card::class.java))
        waitForCall("error: This card is not saved.")
        // After the refusal the cards observer must not show any list.
        assertTrue(calls.none { it.startsWith("cards") })
    }
}
