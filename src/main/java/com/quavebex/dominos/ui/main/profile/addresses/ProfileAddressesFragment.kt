/*
 * Shows the user's saved addresses and lets them be added, edited or deleted. Repository results
 * reach the ViewModel's Observers, which call back through ProfileAddressesView methods such as
 * showAddresses. Add and edit taps run an automatic sign-in before AddressEditorFragment opens,
 * and deletes need dialog confirmation. The list reloads on resume, after a delete and on OK
 * results.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.profile.addresses.AddressesAdapter
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.profile.addresses.empty.AddressEditorFragment
import app.databinding.ProfileAddressesBinding
import utils.setOnDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileAddressesFragment : BaseFragment<
		ProfileAddressesBinding, ProfileAddressesView, ProfileAddressesViewModel>(), ProfileAddressesView {

	override val viewModel: ProfileAddressesViewModel by viewModel()

	private val adapter by lazy { AddressesAdapter() }

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileAddressesBinding
		= ProfileAddressesBinding.inflate(inflater, container, false)

	override fun setupViews() {
		super.setupViews()
		observeViewModel()
		setUpList()
		setUpAddButton()
		onViewsReady()
	}

	private fun observeViewModel() {
		viewModel.addressesRepoLiveData.apply {
			// Data goes to the ViewModel's onProfileResponse and state to onRepoState, and both
			// call back into this view.
			data.observe(this@ProfileAddressesFragment, viewModel.profileLiveData)
			state.observe(this@ProfileAddressesFragment, viewModel.stateLiveData)
		}

		viewModel.authRepoLiveData.data.observe(this@ProfileAddressesFragment, viewModel.authLiveData)
	}

	override fun onRefresh() {
		loadAddresses()
	}

	private fun loadAddresses() {
		viewModel.loadAddresses()
	}

	private fun setUpList() {
		binding?.addressesList?.adapter = adapter
		adapter.addressClicks.doOnNext {
			// The editor opens only after a sign-in response with no error arrives, so by then the
			// fragment may be hidden; isVisible prevents navigating in that case.
			viewModel.autoSignIn({
				if (this.isVisible) {
					it.isEditMode = true
					val f = AddressEditorFragment()
					f.isEditing = true
					f.address = it
					// Request code 8 is one of the two codes onActivityResult reloads on.
					f.setTargetFragment(this, 8)
					navigator?.navigateTo(f, f.screenTag)
				}
			})
		}.subscribe()

		adapter.deleteClicks.doOnNext {
			showDeleteDialog(it)
		}.subscribe()
	}

	private fun showDeleteDialog(address: ProfileAddress) {
		val dialog = GenericBottomDialog.newInstance(
			getString(R.string.delete_address_title),
			getString(R.string.delete_address),
			getString(R.string.cancel),
			getString(R.string.ok)
		)
		dialog.leftButtonSubject.doOnNext {

		}.subscribe()

		// Only the right button, labelled OK, triggers the delete.
		dialog.rightButtonSubject.doOnNext {
			deleteAddress(address)
		}.subscribe()

		dialog.show(childFragmentManager, GenericBottomDialog.tag)
	}

	private fun deleteAddress(address: ProfileAddress) {
		viewModel.deleteAddress(address)
	}

	override fun showAddresses(profileAddresses: ProfileAddressesListResponse) {
		super.showAddresses(profileAddresses)
		hideProgress()
		// A null or empty address list shows the empty view instead of the list.
		if (profileAddresses.addresses != null && profileAddresses.addresses.isNotEmpty()) {
			showAddressList()
			updateAddressList(profileAddresses.addresses)
		} else {
			showEmptyState()
		}
	}

	private fun updateAddressList(list: List<ProfileAddress>) {
		if (list.isNotEmpty()) adapter.setItems(list)
	}

	private fun setUpAddButton() {
		binding?.addAddressButton?.setOnDebouncedClickListener {
			// With no attached activity the tap does nothing; otherwise the ViewModel signs in and
			// reports back through onAddAddressRequested.
			activity?.let { viewModel.addAddress(it) }
		}
	}

	override fun onAddAddressRequested(isAllowed: Boolean) {
		// False when the activity was finishing by the time sign-in completed, so no editor opens
		// then.
		if (isAllowed) {
			val f = AddressEditorFragment()
			f.isEditing = false
			f.setTargetFragment(this, 8)
			navigator?.navigateTo(f, f.screenTag)
		}
	}

	override fun onAddressDeleted() {
		super.onAddressDeleted()
		// The list is fetched again from the repository rather than dropping the row locally.
		loadAddresses()
	}

	override fun showErrorSnackbar(error: String) {
		super.showErrorSnackbar(error)
		// The ViewModel calls this for failed deletes, with the error text taken from the
		// response.
		messageDisplay?.showMessage(error)
	}

	private fun showAddressList() {
		binding?.apply {
			addressesList.visibility = View.VISIBLE
			emptyView.visibility = View.GONE
		}
	}

	private fun showEmptyState() {
		binding?.apply {
			addressesList.visibility = View.GONE
			emptyView.visibility = View.VISIBLE
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Any other result or request code leaves the list as it is.
		if (resultCode == Activity.RESULT_OK) {
			// Reload the list after a successful result from the address screens
			when (requestCode) {
				8, 9 -> {
					loadAddresses()
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
			// Fetches on every resume, so the first display also loads without a separate call.
			loadAddresses()
		}
	}
}
