/*
 * Callbacks the ViewModel uses to report addresses, deletes, errors and add permission; each does
 * nothing unless overridden.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.ui.base.BaseView

interface ProfileAddressesView : BaseView {

	fun showAddresses(profileAddresses: ProfileAddressesListResponse) {}

	fun onAddressDeleted() {}

	fun showErrorSnackbar(error: String) {}

	fun onAddAddressRequested(isAllowed: Boolean) {}
}
