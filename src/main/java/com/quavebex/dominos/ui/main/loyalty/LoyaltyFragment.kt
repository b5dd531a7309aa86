/*
 * Fills the loyalty screen from the view model's profile detail, consent, information page and
 * auth streams. Each setupViews starts the three loads again; the answers fill detail and
 * consents, and save needs both, sending the loaded details unchanged with each consent's ticked
 * state. The points meter is a child fragment added once, and offline limits the no-network note
 * to one per view build.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LoyaltyBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.TextListAdapter
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/**
 * The loyalty programme: the points meter, the programme's consents saved with the user's details,
 * the information pages, and the way to the points history and to inviting friends.
 */
class LoyaltyFragment : BaseFragment<LoyaltyBinding, LoyaltyView, LoyaltyViewModel>(), LoyaltyView {

    override val viewModel: LoyaltyViewModel by viewModel()

    private val consentAdapter = ConsentAdapter()
    /**
     * Subscribed when the fragment is made; a tapped page goes to the navigator.
     */
    private val pagesAdapter = TextListAdapter<Page> { it.title }.also { pages ->
        pages.clicks().subscribe { navigator?.navigate(it, null, false) }
    }
    /**
     * The consent options as last loaded; save turns them into the gdpr map.
     */
    private var consents: List<Consent> = emptyList()
    /**
     * Null until the first profile answer, and save does nothing while it is.
     */
    private var detail: ProfileDetail? = null
    private var offline = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoyaltyBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            getAuthState().data.observe(viewLifecycleOwner, getAuthObserver())
            getConsentState().data.observe(viewLifecycleOwner, getConsentObserver())
            getConsentState().state.observe(viewLifecycleOwner, getConsentResultObserver())
            getProfileInfoState().data.observe(viewLifecycleOwner, getPagesObserver())
            getProfileInfoState().state.observe(viewLifecycleOwner, getProfileInfoResultObserver())
            // Observed by the screen, not its views, so an answer shown once is not shown again when they are rebuilt.
            getProfileDetailState().data.observe(this@LoyaltyFragment, getProfileDetailObserver())
            getProfileDetailState().state.observe(viewLifecycleOwner, getProfileDetailResultObserver())
        }
        binding?.apply {
            consentRecycler.adapter = consentAdapter
            pagesRecycler.adapter = pagesAdapter
            saveButton.setOnDebouncedClickListener { save() }
            historyButton.setOnDebouncedClickListener { navigator?.openLoyaltyHistory() }
            referralButton.setOnDebouncedClickListener { navigator?.openLoyaltyReferral() }
        }
        // Added only when the container holds no fragment, so a meter the child manager already
        // holds is kept when the views are rebuilt.
        if (childFragmentManager.findFragmentById(R.id.meterContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.meterContainer, ProfileLoyaltyMeterFragment()).commit()
        }
        // Reset so the no-network note can show again for this view build.
        offline = false
        viewModel.loadProfileDetail()
        viewModel.submitConsent(CONSENT_CASE)
        viewModel.loadProfileInfo()
    }

    /** The loaded details with the programme's consents as ticked now. */
    private fun save() {
        // Nothing is sent before the details have loaded.
        val detail = detail ?: return
        viewModel.updateProfileDetail(ProfileDetailUpdateRequest().apply {
            firstName = detail.firstName
            lastName = detail.lastName
            birthday = detail.birthday
            countryCode = detail.countryCode
            contactPhone = detail.contactPhone
            // Each consent's checkbox key maps to its ticked state, e.g. "a" ticked and "b" not
            // gives {a=true, b=false}; a repeated key keeps the last consent's value.
            gdpr = consents.associate { it.checkbox to it.ticked }
        })
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        detail = profileDetail
        // Without a first name the title is cleared.
        binding?.loyaltyTitle?.text = profileDetail.firstName?.let { getString(R.string.loyalty_greeting, it) }
    }

    override fun showConsent(response: ConsentResponse) {
        consents = response.options.orEmpty()
        binding?.consentTitle?.text = response.title
        // The adapter and save read the same list, so what is shown is what gets saved.
        consentAdapter.submitItems(consents)
    }

    override fun showPages(response: PagesResponse) {
        pagesAdapter.items = response.pages.orEmpty()
    }

    override fun showDetailUpdated() {
        messageDisplay?.showMessage(getString(R.string.profile_saved))
    }

    override fun showConsentError(error: String) = showError(error)

    override fun showPagesError(error: String) = showError(error)

    override fun showDetailError(error: String) = showError(error)

    override fun showProgress() = showLoading()

    override fun hideProgress() = hideLoading()

    /** A request found no network; said once however many requests failed. */
    override fun retry() {
        // With three requests failing offline, the first shows the note and the other two do
        // nothing.
        if (!offline) displayNoNetwork()
        offline = true
    }

    companion object {
        /** The consents of the loyalty programme. */
        const val CONSENT_CASE = "loyalty"
    }
}
