package utils

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MILLIS = 500L

/** Runs [action] on a click, ignoring clicks that follow the last one within half a second. */
fun View.setOnDebouncedClickListener(action: () -> Unit) {
    var lastClick = -DEBOUNCE_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            action()
        }
    }
}
