/*
 * Lets the stores screen receive the store times; every implementer must provide showStores.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import com.quavebex.dominos.io.models.address.stores.StoreTime
import com.quavebex.dominos.ui.base.BaseView

interface ProfileInfoStoresView : BaseView {
    fun showStores(stores: List<StoreTime>)
}
