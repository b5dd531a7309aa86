package standin

import com.google.gson.JsonObject
import java.util.UUID

/**
 * Accounts and sessions. A signed-in app sends "Authorization: Bearer <token>"; account() finds
 * whose session it is, or null when the token is missing or unknown.
 */
class AuthRoutes(server: StandInServer) {
    /** The accounts by e-mail, starting with the seed's. */
    val accounts: MutableMap<String, JsonObject> = server.seed.getAsJsonArray("accounts")
        .map { it.asJsonObject }.associateByTo(mutableMapOf()) { it.get("email").asString }
    private val sessions = mutableMapOf<String, String>()

    /** Opens a session for the account with [email]; the token goes back to the app. */
    fun openSession(email: String): String =
        UUID.randomUUID().toString().also { sessions[it] = email }

    fun account(call: Call): JsonObject? =
        call.header("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }?.let { accounts[it] }
}
