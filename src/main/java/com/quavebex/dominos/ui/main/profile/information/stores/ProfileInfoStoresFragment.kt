/*
 * Lists the stores with today's hours from the view model, one line each. setupViews binds the
 * observers to this fragment, hides the unused buttons, wires the back button, and then loads.
 * Answers come back through showStores and the progress calls, which toggle the header loader.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.StoresBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.address.stores.StoreTime
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.TextAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/** The stores and their opening hours today. */
class ProfileInfoStoresFragment :
    BaseFragment<StoresBinding, ProfileInfoStoresView, ProfileInfoStoresViewModel>(), ProfileInfoStoresView {

    override val viewModel: ProfileInfoStoresViewModel by viewModel()
    private val stores = TextAdapter<StoreTime>({
        // No opening time means the store is closed, so only its name is shown. Otherwise the line
        // gives the name, the opening time and the closing time.
        if (it.opens == null) getString(R.string.stores_closed, it.name)
        else getString(R.string.stores_hours, it.name, it.opens, it.closes)
    })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        StoresBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.storesState.apply {
            data.observe(this@ProfileInfoStoresFragment, viewModel.timesObserver)
            state.observe(this@ProfileInfoStoresFragment, viewModel.stateObserver)
        }
        binding?.apply {
            storesList.adapter = stores
            titleText.setText(R.string.stores_title)
            // This screen has no actions other than going back.
            primaryButton.isVisible = false
            secondaryButton.isVisible = false
            backButton.setOnDebouncedClickListener { parentFragmentManager.popBackStack() }
        }
        viewModel.loadStores()
    }

    override fun showStores(stores: List<StoreTime>) {
        // Replaces the whole list.
        this.stores.items = stores
    }

    override fun showProgress() {
        binding?.headerBinding?.loader?.isVisible = true
    }

    override fun hideProgress() {
        binding?.headerBinding?.loader?.isVisible = false
    }
}
