/*
 * A single shared instance that passes error messages to Timber.
 */
package logging

import timber.log.Timber

/** The app's error log. */
class Logger private constructor() {
    fun error(message: String?) {
        Timber.e(message)
    }

    companion object {
        val instance = Logger()
    }
}
