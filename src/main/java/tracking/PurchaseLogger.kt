package tracking

import android.content.Context
import timber.log.Timber

/** Records the checkout's purchase events in the app's log. */
class PurchaseLogger(private val context: Context) {
    fun logInitiateCheckout(total: Double) = Timber.i("Checkout started: %.2f", total)

    fun logPurchase(total: Double) = Timber.i("Purchase: %.2f", total)
}
