/*
 * Callbacks that the address-detail view model makes on its screen: errors and results for the
 * Google lookup, the store lookup, and adding and updating addresses. Only showAddressUpdated has
 * no default body, so every implementer must supply it.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.BaseView

interface ProfileDetailAddressView : BaseView {
    fun showGoogleError(error: String) {}
    fun showStoreError(error: String) {}
    fun showAddError(error: String) {}
    fun showUpdateError(error: String) {}
    fun showAddressAdded() {}

    fun showAddressUpdated()
    fun showGoogleResult(googleResponse: GoogleResponse) {}
    fun showStoreByCoords(storeByCoords: StoreByCoords) {}
}
