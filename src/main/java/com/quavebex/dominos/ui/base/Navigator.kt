package com.quavebex.dominos.ui.base

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import com.quavebex.dominos.ui.main.web.WebPageFragment
import org.koin.core.context.GlobalContext
import viewmodel.NavigationViewModel

/**
 * Opens the app's screens in the activity's content container.
 */
class Navigator(private val activity: FragmentActivity, @IdRes private val containerId: Int) {

    private val fragments: FragmentManager
        get() = activity.supportFragmentManager

    init {
        GlobalContext.get().koin.get<NavigationViewModel>().navigator = this
    }

    /** Shows [fragment] over the current screen; back returns to it. */
    fun navigateTo(fragment: Fragment, tag: String) {
        fragments.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Shows [fragment] as the first screen, with nothing to go back to. */
    private fun openRoot(fragment: Fragment, tag: String) {
        fragments.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragments.beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }

    fun openHome() = openRoot(HomeFragment(), HOME)

    /** The first launch opens the welcome screen, which is home. */
    fun openOnboarding() = openHome()

    fun openLogin(clearStack: Boolean) {
    }

    fun startOrder() {
    }

    fun openOffers() {
    }

    fun openProfile() = navigateTo(ProfileDetailFragment(), PROFILE)

    fun openCoupons() = navigateTo(ProfileCouponsFragment(), COUPONS)

    fun openProfileInfo() = navigateTo(ProfileInfoFragment(), PROFILE_INFO)

    /** Opens [page], or with [isAllergens] the allergens page of [links], over the current screen. */
    fun navigate(page: Page?, links: Links?, isAllergens: Boolean) {
        val target = (if (isAllergens) links?.allergens else page) ?: return
        WebPageFragment().also { it.pageId = target.id }.show(fragments, WEB_PAGE)
    }

    fun openCountryCodePicker(listener: CountryCodePicker.Listener) {
        CountryCodePicker().also { it.listener = listener }.show(fragments, COUNTRY_CODE)
    }

    companion object {
        private const val HOME = "home"
        private const val PROFILE = "profile"
        private const val COUPONS = "coupons"
        private const val PROFILE_INFO = "profileInfo"
        const val WEB_PAGE = "webPage"
        const val COUNTRY_CODE = "countryCode"
    }
}
