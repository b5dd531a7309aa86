package com.quavebex.dominos.ui.base

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.ui.main.home.HomeFragment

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

    fun openOffers() {
    }

    companion object {
        private const val HOME = "home"
    }
}
