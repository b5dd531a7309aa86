/*
 * Fills the name-and-phone form from the stored profile, lets the user pick a country code, and
 * sends the edited details through the view model. Profile data and request state come from
 * profileLiveData, and auth data is observed too. When the view model reports onProfileUpdated,
 * the target fragment gets RESULT_OK with its request code and this screen is dismissed. The
 * chosen code sits in a field that the picker writes and the save button reads.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FormBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ProfileRepository
import utils.setOnDebouncedClickListener

/** The contact details for the order (name and phone), saved to the profile; the screen it was opened for is told to show them again. */
class CheckoutEditUserInfoFragment : BaseFragment<FormBindingBase, CheckoutEditUserInfoView, CheckoutEditUserInfoViewModel>(),
    CheckoutEditUserInfoView {

    override val viewModel: CheckoutEditUserInfoViewModel by viewModel()

    private val profileRepository: ProfileRepository by inject()

    /**
     * Code without the plus sign; null until the profile or the picker supplies one.
     */
    private var countryCode: String? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.content_name_and_phone_form, container, false)

    override fun setupViews() {
        viewModel.profileLiveData.data.observe(viewLifecycleOwner, viewModel.profileObserver)
        viewModel.profileLiveData.state.observe(viewLifecycleOwner, viewModel.stateObserver)
        viewModel.authLiveData.data.observe(viewLifecycleOwner, viewModel.authObserver)
        val binding = binding ?: return
        val profile = profileRepository.getProfile()
        binding.fnameEdt.setText(profile?.firstName)
        binding.lNameEdt.setText(profile?.lastName)
        binding.phoneEdt.setText(profile?.contactPhone)
        showCountryCode(profile?.countryCode)
        // The comments section of the shared form is not used here.
        binding.contentComments.root.visibility = View.GONE
        binding.countryCodeButton.setOnDebouncedClickListener {
            navigator?.openCountryCodePicker(object : CountryCodePicker.Listener {
                override fun onCountryPicked(countryCode: CountryCode?) {
                    // A null pick leaves the previous code in place.
                    countryCode?.let { showCountryCode(it.code.toString()) }
                }
            })
        }
        // The save button is looked up by id in the inflated layout, not taken from the binding.
        binding.root.findViewById<View>(R.id.saveButton).setOnDebouncedClickListener {
            viewModel.updateProfileDetail(ProfileDetailUpdateRequest().apply {
                firstName = binding.fnameEdt.text.toString().trim()
                lastName = binding.lNameEdt.text.toString().trim()
                contactPhone = binding.phoneEdt.text.toString().trim()
                // Qualified because the request has its own countryCode property.
                countryCode = this@CheckoutEditUserInfoFragment.countryCode
            })
        }
    }

    private fun showCountryCode(code: String?) {
        countryCode = code
        // Shown with a leading plus, so "30" displays as "+30"; a null code sets the title to
        // null.
        binding?.countryCodeTitle?.text = code?.let { "+$it" }
    }

    override fun onProfileUpdated() {
        // Only the result code is passed back, with no data intent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        dismiss()
    }
}
