package p9

import timber.log.Timber

/** Records the screens the user opens in the app's log. */
class TrackingService {
    fun track() {
        Timber.i("Home opened")
    }
}
