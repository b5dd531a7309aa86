/*
 * Shows the loyalty history screen. setupViews first connects the view model's observers to this
 * fragment, then attaches the adapter to the list, and only then asks the view model to load
 * history. Results come back through showHistory. It fills the adapter only while the fragment is
 * at least started and visible.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history

import adapters.HistoryRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.io.models.loyalty.History
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.databinding.ProfileLoyaltyHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileLoyaltyHistoryFragment : BaseFragment<ProfileLoyaltyHistoryBinding, ProfileLoyaltyHistoryView, ProfileLoyaltyHistoryViewModel>(),
    ProfileLoyaltyHistoryView {

    /**
     * Koin resolves this lazily on first access.
     */
    override val viewModel: ProfileLoyaltyHistoryViewModel by viewModel()

    private val adapter by lazy { HistoryRecyclerAdapter() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ProfileLoyaltyHistoryBinding.inflate(inflater, container, false)

    override fun setupViews() {
        super.setupViews()
        // This fragment is the lifecycle owner, so LiveData delivers only while it is started and
        // removes these observers on destroy.
        observeViewModel()
        initEmptyState()
        setupRecyclerView()
        // The load is requested last, after the adapter is attached, so results reach a list that
        // is already connected.
        viewModel.loadHistory()
    }

    private fun observeViewModel() {
        val model = viewModel
        model.getLoyaltyState().apply {
            data.observe(this@ProfileLoyaltyHistoryFragment, model.getLoyaltyData())
            state.observe(this@ProfileLoyaltyHistoryFragment, model.getResourceData())
        }
        model.getAuthState().data.observe(this, model.getAuthData())
    }

    private fun setupRecyclerView() {
        binding?.historyRV?.adapter = adapter
        adapter.clicks().doOnNext { }.subscribe()
    }

    private fun addHistory(list: List<History>?) {
        // A null or empty list leaves the items set earlier in place instead of clearing them.
        if (list != null && list.size > 0) {
            adapter.setItems(list)
        }
    }

    private fun initEmptyState() {}

    override fun showHistory(loyaltyHistoryResponse: LoyaltyHistoryResponse) {
        // Responses that arrive while the fragment is stopped or hidden are dropped, not queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            addHistory(loyaltyHistoryResponse.history)
        }
    }

    /** A request found no network. */
    override fun retry() = displayNoNetwork()
}
