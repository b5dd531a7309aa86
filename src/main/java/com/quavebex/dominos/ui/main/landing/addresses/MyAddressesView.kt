/*
 * Callbacks for an address-list screen; navigateToLogin defaults to the base view's manual login.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.ui.base.BaseView

interface MyAddressesView : BaseView {
    fun showAddAddressPrompt(shouldAdd: Boolean)
    fun showAddresses(addresses: MutableList<MyAddress?>)
    fun navigateToLogin() = showManualLogin()
}
