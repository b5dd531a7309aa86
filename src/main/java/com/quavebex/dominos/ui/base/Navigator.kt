package com.quavebex.dominos.ui.base

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesFragment
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresFragment
import order.DeliveryRepository
import org.koin.android.ext.android.get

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

    /** Lays [fragment] over the current screen, which stays; back or its dismiss() closes it. */
    private fun showOver(fragment: Fragment, tag: String) {
        fragments.beginTransaction()
            .add(containerId, fragment, tag)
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

    /** The order start: delivery or carry-out, address or store, then the time. */
    fun startOrder() = navigateTo(LandingFragment(), LANDING)

    /** Lets the user pick a delivery address; it becomes the order's and [target] gets ADDRESS_PICKED. */
    fun openAddresses(target: Fragment) {
        fragments.setFragmentResultListener(MyAddressesFragment.MY_ADDRESSES_SELECT, target) { _, result ->
            activity.get<DeliveryRepository>().setAddress(result.getSerializable("My addresses Selection") as MyAddress)
            target.onActivityResult(ADDRESS_PICKED, Activity.RESULT_OK, null)
        }
        showOver(MyAddressesFragment(), ADDRESSES)
    }

    /** The menu of the store, for the delivery method and time (the menu screen fills this in). */
    fun openMenu(storeId: String, deliveryMethod: String, time: String) {
    }

    fun openStores() = navigateTo(ProfileInfoStoresFragment(), STORES)

    fun openOffers() {
    }

    companion object {
        private const val HOME = "home"
        private const val LANDING = "landing"
        private const val ADDRESSES = "addresses"
        private const val STORES = "stores"
        const val ADDRESS_PICKED = 35
    }
}
