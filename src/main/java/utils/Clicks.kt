package utils

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MILLIS = 500L

/** Runs [action] on a click, ignoring clicks that follow the last one within [throttleTime] ms. */
fun View.setOnDebouncedClickListener(throttleTime: Long = DEBOUNCE_MILLIS, action: () -> Unit) {
    var lastClick = -throttleTime
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= throttleTime) {
            lastClick = now
            action()
        }
    }
}
