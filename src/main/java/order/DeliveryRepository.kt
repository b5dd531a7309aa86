package order

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.menu.Menu
import preferences.AppPreferences
import store.SharedStore

/** What the screens read and set of the order being started. */
class DeliveryRepository(private val sharedStore: SharedStore, private val prefs: AppPreferences) {
    fun isDelivery() = sharedStore.deliveryMethod == SharedStore.DELIVERY

    fun getDeliveryMethod() = sharedStore.deliveryMethod

    fun getStoreId() = sharedStore.storeId

    fun getStore() = sharedStore.store

    fun getAddress() = sharedStore.address

    fun getDeliveryTime() = sharedStore.deliveryTime

    fun isLoggedIn() = prefs.authToken != null

    /** The menu of the order's store (empty before it loaded). */
    fun getMenu() = sharedStore.menu ?: Menu()

    /** The order is delivered to [address], from the store that serves it. */
    fun setAddress(address: MyAddress) = sharedStore.startDelivery(address)

    fun setDeliveryTime(time: String) {
        sharedStore.deliveryTime = time
    }
}
