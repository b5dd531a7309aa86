package errors

import android.content.Context
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException

/**
 * Sorts the errors of failed requests. Each handler runs its action and returns true when the
 * error is of its kind, so the caller shows a message only for errors no handler took.
 */
object ErrorUtils {
    private const val UNAUTHORIZED = 401

    /** The server refused the session: the user has to sign in again. */
    fun handleAuthError(error: Throwable, onLogin: () -> Unit): Boolean {
        if (error is HttpException && error.code() == UNAUTHORIZED) {
            onLogin()
            return true
        }
        return false
    }

    /** The request never reached the server (no network), so it can be retried. */
    fun handleError(error: Throwable, onRetry: () -> Unit): Boolean {
        if (error is IOException) {
            onRetry()
            return true
        }
        return false
    }

    /** The message the server sent with an HTTP error ({"error": {"visible": "..."}}), if any. */
    fun getErrorMessage(error: Throwable, context: Context): String? {
        val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return null
        return try {
            JsonParser.parseString(body).asJsonObject.getAsJsonObject("error")
                ?.get("visible")?.takeUnless { it.isJsonNull }?.asString
        } catch (e: RuntimeException) {
            null
        }
    }
}
