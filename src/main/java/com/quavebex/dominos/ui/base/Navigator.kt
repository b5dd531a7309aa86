package com.quavebex.dominos.ui.base

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.io.models.menu.Category
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.main.deals.DealsFragment
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfFragment
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductFragment

/**
 * Opens the app's screens in the activity's content container.
 */
class Navigator(private val activity: FragmentActivity, @IdRes private val containerId: Int) {

    private val fragments: FragmentManager
        get() = activity.supportFragmentManager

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

    fun openOffers() = navigateTo(DealsFragment(), OFFERS)

    /** The menu of the order: [storeId]'s, for [deliveryMethod] at [time]. */
    fun openMenu(storeId: String, deliveryMethod: String, time: String) =
        navigateTo(MenuFragment.newInstance(storeId, deliveryMethod, time), MENU)

    fun openProduct(product: Product) = navigateTo(ProductFragment.newInstance(product), PRODUCT)

    fun openHalfAndHalf(category: Category) = navigateTo(HalfAndHalfFragment.newInstance(category), HALF_AND_HALF)

    /** The basket bar's way on; the checkout area fills it. */
    fun openCheckout() {
    }

    companion object {
        private const val HOME = "home"
        private const val OFFERS = "offers"
        private const val MENU = "menu"
        private const val PRODUCT = "product"
        private const val HALF_AND_HALF = "half_and_half"
    }
}
