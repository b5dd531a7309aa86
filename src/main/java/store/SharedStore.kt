package store

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.menu.Menu

/**
 * The order being started, shared by the repositories and screens that need it: how it comes
 * (delivery or carry-out), from which store, to which address, and for when.
 */
class SharedStore {
    var deliveryMethod: String? = null
    var storeId: String? = null
    var store: Store? = null
    var address: MyAddress? = null
    var deliveryTime: String? = null

    /** The menu last loaded for the order (menu area). */
    var menu: Menu? = null

    fun startCarryOut(store: Store) {
        deliveryMethod = CARRY_OUT
        storeId = store.id
        this.store = store
    }

    fun startDelivery(address: MyAddress) {
        deliveryMethod = DELIVERY
        storeId = address.storeId
        this.address = address
    }

    companion object {
        const val DELIVERY = "delivery"
        const val CARRY_OUT = "carryout"
    }
}
