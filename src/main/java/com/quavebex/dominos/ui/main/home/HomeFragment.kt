/*
 * Runs the home screen. setupViews attaches the view model's observers, wires the banner pager and
 * buttons, and picks language views from the device language. It then shows the fragment's own
 * progress loader and asks the view model to load banners. The view model answers through
 * showBanners or showEmptyState, and both hide that loader again. A banner tap opens the banner's
 * link and then starts an order; some buttons navigate and two switch the language.
 */
package com.quavebex.dominos.ui.main.home

import config.FeatureFlags
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.HomeBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.banner.BannerAdapter
import locale.LocaleProvider
import tracking.TrackingService
import org.koin.android.ext.android.getKoin
import utils.setOnDebouncedClickListener

class HomeFragment : BaseFragment<HomeBinding, HomeView, HomeViewModel>(), HomeView {

    /**
     * Resolved lazily through Koin with no qualifier or parameters, so it is created on first
     * access during setup.
     */
    override val viewModel: HomeViewModel by lazy {
        getViewModel(HomeViewModel::class, null, null)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = HomeBinding.inflate(inflater, container, false)

    /**
     * Stays null when the binding has no pager; submitBanners then drops every list it gets.
     */
    private var bannerAdapter: BannerAdapter? = null

    /**
     * Fetched from Koin's root scope on first use, which is the track call in setupViews.
     */
    private val trackingService by lazy {
        getKoin().rootScope.get(TrackingService::class, null, null) as TrackingService
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Title and subtitle are cleared so that only the logo and the drawer icon fill the
        // toolbar.
        setToolbarTitle("")
        setToolbarSubtitle("")
        setToolbarLogo(R.drawable.ic_dominos_pizza_logo_white)
        setToolbarNavigationIcon(R.drawable.ic_drawer_24)
    }

    override fun setupViews() {
        super.setupViews()
        trackingService.track()

        // Must run before loadBanners below, or its results would reach no observer and the loader
        // would stay visible.
        observeData()
        setupLanguage()
        setupButtons()
        setupBannerPager()

        hideLoading()
        onViewsReady()

        // Shown after hideLoading on purpose; only showBanners or showEmptyState hide it again.
        binding?.progress?.loader?.visibility = View.VISIBLE

        viewModel.loadBanners()

        // When the flag is set, this also overrides the image and logo visibility that
        // setupLanguage chose earlier.
        if (FeatureFlags.isLanguageSwitchHidden()) {
            hideBannerViews()
        }

    }

    private fun onLanguageClick(
        language: String
    ) = changeLanguage(language)

    private fun onBannerClick(
        banner: Banner
    ) = handleBannerAction(banner)

    private fun handleBannerAction(banner: Banner) {
        // The link is handled only when the banner's action is non-null; the action value itself
        // is not read.
        banner.action?.let {
            handleBannerLink(banner.bannerLink)
        }
    }

    private fun hideBannerViews() {
        binding?.apply {
            image?.visibility = View.GONE
            logo?.visibility = View.GONE
            closeButton?.visibility = View.GONE
            backButton?.visibility = View.GONE
        }
    }

    private fun observeData() {
        viewModel.apply {
            with(repositoryStates) {
                data.observe(this@HomeFragment, bannersLiveData)
                state.observe(this@HomeFragment, stateLiveData)
            }
        }
    }

    /**
     * The open call is skipped when linkHandler returns null, but onLinkHandled still runs
     * whenever the link's isSet is true.
     */
    private fun handleBannerLink(bannerLink: BannerLink) {
        linkHandler()?.open(bannerLink)
        bannerLink.takeIf { it.isSet }?.also {
            onLinkHandled()
        }
    }

    /**
     * Image and logo never show together: true shows the image and hides the logo, false does the
     * reverse.
     */
    private fun setLanguageViewsVisible(
        setVisible: Boolean
    ) {
        binding?.apply {
            image?.visibility = if (setVisible) View.VISIBLE else View.GONE
            logo?.visibility = if (!setVisible) View.VISIBLE else View.GONE
        }
    }

    override fun showBanners(
        banners: List<Banner>
    ) {
        super.showBanners(banners)

        submitBanners(banners)

        binding?.apply {
            progress?.loader?.visibility = View.GONE
        }
    }

    /**
     * An empty list leaves the adapter's current items unchanged.
     */
    private fun submitBanners(banners: List<Banner>) {
        if (!banners.isEmpty()) {
            bannerAdapter?.setItems(banners)
        }
    }

    /**
     * Reached when the response's banner list is null or empty.
     */
    override fun showEmptyState() {
        binding?.apply {
            progress?.loader?.visibility = View.GONE
        }
    }

    private fun setupBannerPager() {
        // The adapter is built only when the pager exists.
        bannerAdapter = binding
            ?.pager
            ?.let { BannerAdapter(it, null) }
            ?.also {
                // Each emitted banner first goes through link handling, then startOrder, so every
                // banner tap also starts an order.
                it.clicks()
                    .doOnNext { banner ->
                        onBannerClick(banner)
                        navigator?.startOrder()
                    }.subscribe()
            }
    }

    private fun setupLanguage() {
        requireContext().apply {
            // For example, the code "en" shows the image and hides the logo, while any other code
            // shows the logo.
            LocaleProvider.getLanguage(this).let { deviceLanguageCode ->
                setLanguageViewsVisible(deviceLanguageCode == "en")
            }
        }
    }

    private fun setupButtons() {
        binding
            ?.secondaryButton
            ?.setOnDebouncedClickListener {
                navigator?.startOrder()
            }
        binding
            ?.actionButton
            ?.setOnDebouncedClickListener {
                navigator?.openOffers()
            }

        binding?.apply {
            // Back and close act as language switches, passing the codes shown to changeLanguage.
            backButton?.setOnDebouncedClickListener {
                onLanguageClick("tu")
            }
            closeButton?.setOnDebouncedClickListener {
                onLanguageClick("en")
            }
        }

        binding
            ?.primaryButton
            ?.setOnDebouncedClickListener {
                navigator?.openLogin(true)
            }

    }
}
