/*
 * Shows and saves the user's profile. setupViews wires the observers, the buttons and the country
 * code picker, then loads the details and the consents for CONSENT_CASE. Answers arrive through
 * showProfileDetail and showConsent, which fill the form and keep the consent list. save reads the
 * form, checks the password pair, and sends the details, the country code and the consent ticks in
 * one request. A successful update clears the password fields and loads the details again.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.BaseProfileBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/** The user's details: edit and save them with the consents, or sign out. */
class ProfileDetailFragment : BaseFragment<BaseProfileBinding, ProfileDetailView, ProfileDetailViewModel>(),
    ProfileDetailView {

    override val viewModel: ProfileDetailViewModel by viewModel()

    private val consentAdapter = ConsentAdapter()
    /**
     * Holds the consent options last received. save sends their ticks, and the list stays empty
     * until showConsent runs.
     */
    private var consents: List<Consent> = emptyList()
    /**
     * Kept separate from the title text so save sends the bare code without the plus sign.
     */
    private var countryCode: String? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BaseProfileBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

    override fun setupViews() {
        viewModel.apply {
            getProfileLoadingState().data.observe(viewLifecycleOwner, profileObserver)
            getProfileLoadingState().state.observe(viewLifecycleOwner, resourceObserver)
            getConsentLoadingState().data.observe(viewLifecycleOwner, consentObserver)
            getConsentLoadingState().state.observe(viewLifecycleOwner, resourceObserver)
            getAuthLoadingState().data.observe(viewLifecycleOwner, authObserver)
        }
        binding?.apply {
            contentConsent.recyclerView.adapter = consentAdapter
            saveButton.setOnDebouncedClickListener { save() }
            root.findViewById<View>(R.id.addressesButton).setOnDebouncedClickListener { navigator?.openProfileAddresses() }
            root.findViewById<View>(R.id.couponsButton).setOnDebouncedClickListener { navigator?.openCoupons() }
            signOutButton.setOnDebouncedClickListener {
                // Logs out before leaving for the home screen.
                viewModel.logout()
                navigator?.openHome()
            }
            countryCodeButton.setOnDebouncedClickListener {
                navigator?.navigateToCountryCode(object : CountryCodePicker.Listener {
                    override fun onCountryPicked(countryCode: CountryCode?) {
                        // A null pick leaves the current code unchanged.
                        countryCode?.let { showCountryCode(it.code.toString()) }
                    }
                })
            }
        }
        viewModel.loadProfileDetail()
        viewModel.submitConsent(CONSENT_CASE)
    }

    private fun showCountryCode(code: String?) {
        countryCode = code
        // Code 44 shows "+44". A null code clears both the title and the stored code.
        binding?.countryCodeTitle?.text = code?.let { "+$it" }
    }

    private fun save() {
        val binding = binding ?: return
        val newPassword = binding.newPasswordEdt.text?.toString().orEmpty()
        // Mismatched passwords stop the save. A new password "abc" with verification "abd" marks
        // the verification field and sends nothing.
        if (newPassword != binding.newPasswordVerificationEdt.text?.toString().orEmpty()) {
            binding.newPasswordVerificationInput.error = getString(R.string.profile_passwords_differ)
            return
        }
        // Clears any earlier mismatch mark once the pair agrees.
        binding.newPasswordVerificationInput.error = null
        viewModel.updateProfileDetail(ProfileDetailUpdateRequest().apply {
            firstName = binding.firstNameEdt.text?.toString()
            lastName = binding.lastNameEdt.text?.toString()
            birthday = binding.birthdayEdt.text?.toString()
            countryCode = this@ProfileDetailFragment.countryCode
            contactPhone = binding.mobileEdt.text?.toString()
            // Two empty fields count as a match, and then no password fields are set.
            if (newPassword.isNotEmpty()) {
                oldPassword = binding.oldPasswordEdt.text?.toString()
                this.newPassword = newPassword
            }
            // Makes one entry per checkbox; if a checkbox repeats, the last option's tick wins.
            gdpr = consents.associate { it.checkbox to it.ticked }
        })
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        binding?.apply {
            firstNameEdt.setText(profileDetail.firstName)
            lastNameEdt.setText(profileDetail.lastName)
            birthdayEdt.setText(profileDetail.birthday)
            emailValueText.text = profileDetail.email
            mobileEdt.setText(profileDetail.contactPhone)
        }
        // Goes through showCountryCode so a later save sends this code unless another one is
        // picked.
        showCountryCode(profileDetail.countryCode)
    }

    /** Saved: the message says so (or warns), and the details are loaded again. */
    override fun showUpdateWarning(message: String?) {
        binding?.apply {
            // Cleared so a later save does not send the same password change again.
            listOf(oldPasswordEdt, newPasswordEdt, newPasswordVerificationEdt).forEach { it.text = null }
        }
        messageDisplay?.showMessage(message ?: getString(R.string.profile_saved))
        viewModel.refreshProfileDetail()
    }

    override fun showConsent(consent: ConsentResponse) {
        consents = consent.options.orEmpty()
        binding?.contentConsent?.apply {
            // The consent loader is hidden both on success and on error.
            consentProgress.isVisible = false
            consentTitle.text = consent.title
        }
        consentAdapter.submitItems(consents)
    }

    override fun showConsentError(error: String) {
        binding?.contentConsent?.consentProgress?.isVisible = false
        showError(error)
    }

    override fun disableInput() {
        // Only the save button is toggled; the other buttons stay usable.
        binding?.saveButton?.isEnabled = false
    }

    override fun enableInput() {
        binding?.saveButton?.isEnabled = true
    }

    companion object {
        /** The consents the profile asks for. */
        const val CONSENT_CASE = "profile"
    }
}
