/*
 * Callbacks that the add-address view model makes on its screen: error texts, the Google address
 * result and the store found for coordinates. Only showGoogleResult has no default body.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.BaseView

interface ProfileAddAddressView : BaseView {
    fun showGoogleError(error: String) {}
    fun showStoreError(error: String) {}

    fun showGoogleResult(googleResponse: GoogleResponse)
    fun showStoreByCoords(storeByCoords: StoreByCoords) {}
}
