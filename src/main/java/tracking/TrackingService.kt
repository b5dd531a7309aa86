package tracking

import timber.log.Timber

/** Records the screens the user opens in the app's log. */
class TrackingService {
    fun track() {
        Timber.i("Home opened")
    }

    /** The order [orderId] was placed; its basket is cleared by then. */
    fun logOrder(basketRepository: order.BasketRepository, orderId: String) {
        Timber.i("Order %s placed", orderId)
    }
}
