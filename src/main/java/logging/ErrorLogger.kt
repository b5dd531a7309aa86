package logging

import timber.log.Timber

/** The error sink of the checkout's streams. */
object ErrorLogger {
    fun log(t: Throwable) = Timber.e(t)
}
