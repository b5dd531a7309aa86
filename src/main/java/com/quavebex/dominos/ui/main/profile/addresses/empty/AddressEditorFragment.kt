/*
 * Edits one address, with the form fields mapped onto ProfileAddress properties by fields, which
 * serves both for showing and for reading them. When there is no address and no edit, setupViews
 * opens the location picker, and its FOUND result fills the form. Saving a new address adds it at
 * once. Saving an edited one first looks up its street and area, stores the coordinates, asks for
 * the delivering store, and only then updates it. A successful add or update reports RESULT_OK to
 * the target fragment and pops this screen.
 */
package com.quavebex.dominos.ui.main.profile.addresses.empty

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AddressBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressView
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/**
 * The address form. A new address is first found with the location picker, which fills the form;
 * a saved one is edited. Once the server has saved it, the target screen gets RESULT_OK with its
 * request code and the form closes.
 */
class AddressEditorFragment :
    BaseFragment<AddressBindingBase, ProfileDetailAddressView, ProfileDetailAddressViewModel>(), ProfileDetailAddressView {

    override val viewModel: ProfileDetailAddressViewModel by viewModel()
    /**
     * Read in setupViews and save. It must be set together with address before the view is set up.
     */
    var isEditing = false
    var address: ProfileAddress? = null
    val screenTag = "addressEditor"
    /**
     * Stops the picker from opening again when setupViews runs again, for example after the picker
     * was left without a result and address is still null.
     */
    private var pickerShown = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddressBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.fragment_address_form, container, false)

    override fun setupViews() {
        viewModel.profileAddressStatus.apply {
            // Both the save-result observer and the store-answer observer read the same data.
            data.observe(this@AddressEditorFragment, viewModel.profileResult)
            data.observe(this@AddressEditorFragment, viewModel.storeCoordResult)
            state.observe(this@AddressEditorFragment, viewModel.loadState)
        }
        viewModel.googleStatus.apply {
            data.observe(this@AddressEditorFragment, viewModel.googleResult)
            state.observe(this@AddressEditorFragment, viewModel.loadState)
        }
        parentFragmentManager.setFragmentResultListener(ProfileAddAddressFragment.FOUND, this) { _, result ->
            address = result.getSerializable(ProfileAddAddressFragment.FOUND) as ProfileAddress
            showAddress()
        }
        binding?.profileAddressButton?.setOnDebouncedClickListener { save() }
        showAddress()
        if (!isEditing && address == null && !pickerShown) {
            pickerShown = true
            navigator?.navigateTo(ProfileAddAddressFragment(), ProfileAddAddressFragment.TAG)
        }
    }

    /** Each form field with the address property it shows. */
    private fun fields(address: ProfileAddress) = binding!!.let {
        // Property references let showAddress and save share one field mapping. This needs a live
        // binding, or the !! throws.
        listOf(
            it.nameInputEdt to address::name, it.streetEdt to address::street, it.numberEdt to address::number,
            it.poCodeEdt to address::postCode, it.areaEdt to address::area, it.floorEdt to address::floor,
            it.blockEdt to address::block, it.phoneEdt to address::phone,
            it.nameOfDoorBellEdt to address::doorBell, it.deliveryInstructionsEdt to address::comments
        )
    }

    private fun showAddress() {
        // With no address, the form keeps whatever it already shows.
        address?.let { address ->
            fields(address).forEach { (field, value) -> field.setText(value.get()) }
            binding?.countryCodeButton?.text = address.countryCode
        }
    }

    private fun save() {
        // A new address that never came through the picker starts empty here.
        val address = address ?: ProfileAddress()
        // An empty field is stored as an empty string, not as null.
        fields(address).forEach { (field, value) -> value.set(field.text?.toString()) }
        // Kept so the later lookup and store answers fill this same object. For street Main and
        // number 5, the lookup text is "Main 5".
        this.address = address
        // An edited address is placed again and given the store that delivers there before it is saved.
        if (isEditing) viewModel.loadGoogleAddress("${address.street} ${address.number}", address.area, null)
        else viewModel.addAddress(address)
    }

    override fun showGoogleResult(googleResponse: GoogleResponse) {
        // The coordinates are written before the store request, so updateAddress sends them along.
        address?.latitude = googleResponse.latitude
        address?.longitude = googleResponse.longitude
        viewModel.fetchStoreByCoords(ProfileStoreCoordRequest(googleResponse.latitude, googleResponse.longitude))
    }

    override fun showStoreByCoords(storeByCoords: StoreByCoords) {
        address?.storeId = storeByCoords.store?.id
        address?.storeName = storeByCoords.store?.name
        // With no address, nothing is updated and the form stays open.
        address?.let { viewModel.updateAddress(it) }
    }

    override fun showGoogleError(error: String) = showError(error)

    override fun showStoreError(error: String) = showError(error)

    @Suppress("DEPRECATION")
    private fun close() {
        // No data is passed back; the target learns only its request code and RESULT_OK.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        parentFragmentManager.popBackStack()
    }

    override fun showAddressAdded() = close()

    override fun showAddressUpdated() = close()

    override fun showAddError(error: String) = showError(error)

    override fun showUpdateError(error: String) = showError(error)
}
