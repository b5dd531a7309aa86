/*
 * Shows a profile screen with a list of pages, link buttons and an optional allergens button, all
 * fed by a view model. setupViews wires the observers, the page list and the click handlers.
 * onResume and onRefresh ask the view model to fetch pages, and the repository's data stream
 * delivers a response. onPagesLoaded then sets which link groups are visible and fills the list.
 * Feature flags decide which link buttons appear, and the page-click subscription is cleared when
 * the view is destroyed.
 */
package com.quavebex.dominos.ui.main.profile.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.profile.info.ProfileInfoAdapter
import io.reactivex.disposables.CompositeDisposable
import app.databinding.ProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ClipboardHelper
import config.FeatureFlags
import utils.IntentHelper
import utils.setOnDebouncedClickListener

class ProfileInfoFragment : BaseFragment<ProfileBinding, ProfileInfoView, ProfileInfoViewModel>(),
    ProfileInfoView {

    override val viewModel: ProfileInfoViewModel by viewModel()

    private val infoAdapter by lazy {
        ProfileInfoAdapter()
    }

    /**
     * The loading and error observers both listen to the same state stream, so each state change
     * reaches both. Page data comes from the repository's stream, not from the view model's own
     * state.
     */
    private fun observeData() {
        viewModel.apply {
            liveData.apply {
                state.observe(this@ProfileInfoFragment, loadingObserver())
                state.observe(this@ProfileInfoFragment, errorObserver())
            }
            repository.liveData.data.observe(
                this@ProfileInfoFragment,
                pagesObserver()
            )
        }
    }

    private fun loadPages() {
        viewModel.fetchPages()
    }

    /** The page click subscription, made again with each view. */
    private val disposables = CompositeDisposable()

    /**
     * Each page emitted by the adapter's click stream navigates to that page. If binding is null,
     * the adapter is not attached, but the click subscription is still added.
     */
    private fun setupPagesList() {
        binding?.pagesList?.adapter = infoAdapter
        disposables.add(infoAdapter.pageClicks()
            .doOnNext { page -> navigator?.navigate(page, null, false) }
            .subscribe())
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * An empty list is ignored, so pages already shown stay in the adapter instead of being
     * cleared.
     */
    private fun showPageList(pageList: List<Page>) {
        if (pageList.size > 0) {
            infoAdapter.pages = pageList
        }

    }

    /**
     * Every handler is debounced. Most handlers use requireContext, but share goes through the
     * activity and does nothing if the fragment is detached.
     */
    private fun setupSocialLinks() {
        binding?.facebook?.setOnDebouncedClickListener {
            IntentHelper.openUrl(requireContext(), "https://www.facebook.com/example.page/")
        }
        binding?.instagram?.setOnDebouncedClickListener {
            IntentHelper.openInstagram(requireContext(), "example.account")
        }
        binding?.twitter?.setOnDebouncedClickListener {
            IntentHelper.openTwitter(requireContext(), "")
        }
        binding?.shareButton?.setOnDebouncedClickListener {
            activity?.let {
                IntentHelper.share(it, getString(R.string.profile_share_text))
            }
        }
        binding?.copyButton?.setOnDebouncedClickListener {
            ClipboardHelper.copy(requireContext(), "12345")
        }
        binding?.storesTitle?.setOnDebouncedClickListener { navigator?.openStores() }
        binding?.maps?.setOnDebouncedClickListener {
            IntentHelper.openMaps(requireContext(), "")
        }
        binding?.website?.setOnDebouncedClickListener {
            IntentHelper.openWebsite(requireContext(), "")
        }
        binding?.youtube?.setOnDebouncedClickListener {
            IntentHelper.openYoutube(requireContext(), "")
        }
    }

    /**
     * The flag checks run before the null check, so the link groups follow the flags even when the
     * response carries no links. The allergens button shows only when both links and their
     * allergens entry exist. Clicking it navigates with the whole links object and no page.
     */
    private fun bindLinks(links: Links?) {
        binding?.socialLinks?.isVisible = FeatureFlags.isSocialLinksEnabled()
        binding?.copyButton?.isVisible = FeatureFlags.isSocialLinksEnabled()

        binding?.maps?.isVisible = FeatureFlags.isContactEnabled()
        binding?.website?.isVisible = FeatureFlags.isContactEnabled()
        binding?.youtube?.isVisible = FeatureFlags.isContactEnabled()

        if (links == null) {
            binding?.allergensButton?.isVisible = false
            return
        }
        if (links.allergens != null) {
            binding?.allergensButton?.text = links.allergens?.title
            binding?.allergensButton?.isEnabled = true
            binding?.allergensButton?.isVisible = true
            binding?.allergensButton?.setOnDebouncedClickListener {
                navigator?.navigate(null, links, true)
            }
        } else binding?.allergensButton?.isVisible = false
    }

    override fun setupViews() {
        super.setupViews()
        observeData()
        setupPagesList()
        setupSocialLinks()
        // The twitter button stays visible as long as any one of the four flags is on.
        binding?.twitter?.isVisible = (FeatureFlags.run {
            isOrderingEnabled() || isSocialLinksEnabled() || isContactEnabled() || isLoyaltyEnabled()
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        loadPages()
    }

    /**
     * Loading is hidden before binding. A null pages list leaves the current list untouched.
     */
    override fun onPagesLoaded(pages: PagesResponse) {
        super.onPagesLoaded(pages)
        hideLoading()
        bindLinks(pages.links)
        pages.pages?.let {
            showPageList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            loadPages()
        }
    }

    /**
     * The error hides the loading state and is shown only if a message display is available.
     */
    override fun showError(error: String) {
        hideLoading()
        messageDisplay?.showMessage(error)
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root view
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding {
        return ProfileBinding.inflate(inflater, container, false)
    }
}
