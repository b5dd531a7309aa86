/*
 * Shows the user's saved addresses in a list, lets them pick one as the selected address, and
 * opens an editor to add or change one. On setup it attaches the view model's observers to the
 * repositories' live data, wires clicks, then requests the addresses and an auto sign-in; the view
 * model answers through showAddresses and showAddAddressPrompt. Editor results return through
 * onActivityResult, which reloads the list. After an add, pendingSelect makes the next non-empty
 * showAddresses pick the last entry and close the screen with a fragment result.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.AddressesBindingBase
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.ui.main.adapters.addresses.AddressAdapter
import com.quavebex.dominos.ui.main.profile.addresses.empty.AddressEditorFragment
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

class MyAddressesFragment : BaseFragment<AddressesBindingBase, MyAddressesView, MyAddressesViewModel>(), MyAddressesView {

    override val viewModel: MyAddressesViewModel by viewModel()

    private val adapter: AddressAdapter by lazy { AddressAdapter() }

    /**
     * Holds the last list passed to showAddresses. It stays null until the first load, and while
     * it is null selectAddress neither refreshes the adapter nor sends a result.
     */
    private var addresses: MutableList<MyAddress?>? = null
    /**
     * Only a successful add sets this. The next non-empty showAddresses clears it and selects the
     * list's last entry.
     */
    private var pendingSelect: Boolean = false

    /* Wireups */
    private fun bindListeners() {
        binding?.closeButton?.setOnDebouncedClickListener { dismiss() }
        // The view model decides from the activity's state whether the add form opens; with no
        // activity attached, nothing is requested.
        binding?.addAddressButton?.setOnDebouncedClickListener {
            activity?.let{ viewModel.addAddress(it) }
        }
    }

    private fun setupCollectionView() {
        binding?.addressesRecycler?.adapter = adapter
        adapter.selectClicks().doOnNext { selectAddress(it) }.subscribe()
        adapter.editClicks().doOnNext { openAddressEditor(it) }.subscribe()
    }

    private fun observeData(){
        viewModel.also { model ->
            model.getAddressesLoadState().apply {
                // Routes the repository's result stream and load-state stream to the view model's
                // handlers, with this fragment as the lifecycle owner.
                data.observe(this@MyAddressesFragment, model.getAddressesLiveData())
                state.observe(this@MyAddressesFragment, model.getAddressesStateLiveData())
            }

            model.getAuthLoadState().apply {
                data.observe(this@MyAddressesFragment, model.getAutoSignInLiveData())
                state.observe(this@MyAddressesFragment, model.getAuthStateLiveData())
            }
        }
    }

    private fun fetchAddresses() {
        viewModel.fetchAddresses()
    }

    private fun selectAddress(address: MyAddress) {
        // The choice is saved before the list check, so it is kept even if no list has loaded yet.
        // The view model's comparator reads it to put this address first on the next load.
        prefs?.setSelectedAddress(address.id)
        addresses?.let {
            address.resetSelected(address.id.toString(), it)
            refreshAdapter()
            // Hands the chosen address to whichever fragment listens for MY_ADDRESSES_SELECT, then
            // closes this screen.
            setFragmentResult(MY_ADDRESSES_SELECT, bundleOf("My addresses Selection" to address))
            dismiss()
        }
    }

    private fun refreshAdapter() {
        addresses?.let {
            adapter.updateAddresses(it)
        }
    }

    private fun openAddressEditor(address: MyAddress?) {
        // The reloads from here on are the edit's, even when the one after an add failed.
        pendingSelect = false
        // Opens the editor in edit mode with the address's profile data; a null address gives the
        // editor a null address.
        val addressEditor = AddressEditorFragment().also {
            it.isEditing = true
            it.address = address?.profileAddress
            it.setTargetFragment(this, ADDRESS_EDITED)
        }
        navigator?.navigateTo(addressEditor, addressEditor.screenTag)
    }

    companion object {
        const val MY_ADDRESSES_SELECT: String = "7"
        private const val ADDRESS_ADDED_NEW: Int = 8
        private const val ADDRESS_EDITED: Int = 9
    }

    /**
     * Observers are attached before fetchAddresses and autoSignIn, so the results of those
     * requests reach the view model's handlers.
     */
    override fun setupViews() {
        super.setupViews()
        observeData()
        bindListeners()
        setupCollectionView()
        fetchAddresses()
        viewModel.autoSignIn()
    }

    /*View Callbacks*/
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddressesBindingBase {
        return AddressesBindingBase.inflate(inflater, container, false)
    }

    /**
     * The view model passes false when the activity is finishing, and then no editor opens.
     */
    override fun showAddAddressPrompt(shouldAdd: Boolean) {
        if(shouldAdd) {
            val addressEditor = AddressEditorFragment().also {
                it.isEditing = false
                // The ADDRESS_ADDED_NEW request code lets onActivityResult tell an add apart from
                // an edit and set pendingSelect.
                it.setTargetFragment(this, ADDRESS_ADDED_NEW)

            }
            navigator?.navigateTo(addressEditor, addressEditor.screenTag)
        }
    }

    override fun showAddresses(addresses: MutableList<MyAddress?>) {
        this.addresses = addresses
        // The separate empty-state binding is hidden on every call; emptyStateView is what toggles
        // with the list size.
        binding?.emptyStateBinding?.root?.visibility = View.GONE
        if (addresses.size > 0) {
            binding?.addressesContainer?.visibility = View.VISIBLE
            binding?.emptyStateView?.visibility = View.GONE
            refreshAdapter()
            //explicitly select the new address
            if (pendingSelect) {
                pendingSelect = false
                // Example: after an add, a reload of three addresses selects addresses[2]. That
                // entry is saved, sent as the fragment result, and the screen is dismissed.
                addresses[addresses.size - 1]?.let {
                    selectAddress(it)
                }
            }
        } else {
            binding?.addressesContainer?.visibility = View.GONE
            binding?.emptyStateView?.visibility = View.VISIBLE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so the list is not reloaded and pendingSelect
        // keeps its value.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                ADDRESS_EDITED -> fetchAddresses()
                ADDRESS_ADDED_NEW -> {
                    pendingSelect = true
                    fetchAddresses()
                }
                else -> {}
            }
        }
    }

}
