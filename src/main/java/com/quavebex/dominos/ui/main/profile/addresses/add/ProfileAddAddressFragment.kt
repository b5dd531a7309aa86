/*
 * Finds a new address, either from a Google Places suggestion for the typed text or by sending the
 * typed text for lookup, then asks which store delivers to the coordinates found. Both routes meet
 * in find, which keeps the address in found and requests the store. showStoreByCoords then writes
 * the store into found and reveals the result panel. Confirming posts found under FOUND to the
 * parent fragment manager and pops this screen. initClient runs in setupViews, before any typing
 * reaches findPredictions.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.databinding.AddAddressBinding
import com.dominos.northcy.R
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.quavebex.dominos.controllers.autocomplete.AddressAutocompleteController
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.TextAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/**
 * The location picker: finds a new address among the suggestions for the typed text, or by looking
 * the text up, then the store that delivers there. Confirming hands the address to the form
 * (fragment result FOUND) and closes.
 */
class ProfileAddAddressFragment :
    BaseFragment<AddAddressBinding, ProfileAddAddressView, ProfileAddAddressViewModel>(), ProfileAddAddressView {

    override val viewModel: ProfileAddAddressViewModel by viewModel()
    /**
     * Wraps the Places client. It is initialised in setupViews and reports suggestions and picked
     * places back through its two subjects.
     */
    private val autocomplete = AddressAutocompleteController()
    /**
     * Each suggestion shows its full text. Tapping one asks the controller for that place's
     * details, and picked places come back on addressSubject.
     */
    private val predictions = TextAdapter<AutocompletePrediction>(
        { it.getFullText(null).toString() }, R.layout.item_list_google_prediction, R.id.googlePrediction
    ) { autocomplete.fetchPlace(it.placeId, it.getFullText(null).toString()) }
    /**
     * Holds the address being built. Each find replaces it, the store answer completes it, and
     * confirm sends whatever it holds at that moment.
     */
    private var found: ProfileAddress? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AddAddressBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            googleStatus.data.observe(this@ProfileAddAddressFragment, googleResult)
            googleStatus.state.observe(this@ProfileAddAddressFragment, loadState)
            profileAddressStatus.data.observe(this@ProfileAddAddressFragment, storeCoordResult)
            profileAddressStatus.state.observe(this@ProfileAddAddressFragment, loadState)
            authStatus.data.observe(this@ProfileAddAddressFragment, autoSignInResult)
        }
        autocomplete.initClient(requireContext())
        // Each emission replaces the whole suggestion list.
        autocomplete.predictionsSubject.subscribe { predictions.items = it }
        autocomplete.addressSubject.subscribe {
            find(ProfileAddress().apply {
                street = it.street
                number = it.number
                postCode = it.postCode
                area = it.area
            }, it.latitude, it.longitude)
        }
        binding?.apply {
            addressList.adapter = predictions
            // The result panel stays hidden until showResult has something to show.
            container.isVisible = false
            addressInput.doAfterTextChanged {
                // Every edit asks for new suggestions, limited to the country taken from
                // resources.
                autocomplete.findPredictions(it.toString(), getString(R.string.address_country))
            }
            saveButton.setOnDebouncedClickListener {
                // Looks up the raw typed text without the two further arguments, for when no
                // suggestion fits.
                viewModel.loadGoogleAddress(addressInput.text.toString(), null, null)
            }
            // This button is shown only after a delivering store was found, and it hands the
            // address on.
            cancelButton.setOnDebouncedClickListener { confirm() }
        }
    }

    /** The address is at [latitude], [longitude]: asks which store delivers there. */
    private fun find(address: ProfileAddress, latitude: Double, longitude: Double) {
        address.latitude = latitude
        address.longitude = longitude
        // The address is kept before the request so the store answer has an address to fill in.
        found = address
        viewModel.fetchStoreByCoords(ProfileStoreCoordRequest(latitude, longitude))
    }

    private fun showResult(message: String, canConfirm: Boolean) {
        binding?.apply {
            errorText.text = message
            // Confirming is offered only after a store answer. Both error paths hide the button.
            cancelButton.isVisible = canConfirm
            container.isVisible = true
        }
    }

    private fun confirm() {
        // FOUND is both the result key and the bundle key that the form reads back.
        parentFragmentManager.setFragmentResult(FOUND, bundleOf(FOUND to found))
        parentFragmentManager.popBackStack()
    }

    override fun showGoogleResult(googleResponse: GoogleResponse) = find(ProfileAddress().apply {
        street = googleResponse.street
        number = googleResponse.number
        postCode = googleResponse.postCode
        // The lookup's city goes into area, the same field that suggestions fill from their own
        // area.
        area = googleResponse.city
    }, googleResponse.latitude, googleResponse.longitude)

    override fun showStoreByCoords(storeByCoords: StoreByCoords) {
        // If the store is null, id and name stay null, yet confirming is still offered.
        found?.storeId = storeByCoords.store?.id
        found?.storeName = storeByCoords.store?.name
        showResult(getString(R.string.address_delivered_by, storeByCoords.store?.name), true)
    }

    override fun showStoreError(error: String) = showResult(error, false)

    override fun showGoogleError(error: String) = showResult(error, false)

    companion object {
        const val FOUND = "address_found"
        // The back stack tag the form uses when it opens this screen.
        const val TAG = "addressPicker"
    }
}
