/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonObject
import java.util.UUID

/**
 * Accounts and sessions. A signed-in app sends "Authorization: Bearer <token>"; account() finds
 * whose session it is, or null when the token is missing or unknown. A sign-in hands the app its
 * session token in the X-Session-Token header. The e-mails the server would send go to [mails].
 * Social tokens are "<provider>:<user>", as the social sign-in stand-in makes them.
 */
class AuthRoutes(private val server: StandInServer) {
    /** The accounts by e-mail, starting with the seed's. */
    val accounts: MutableMap<String, JsonObject> = server.seed.getAsJsonArray("accounts")
        .map { it.asJsonObject }.associateByTo(mutableMapOf()) { it.get("email").asString }
    private val sessions = mutableMapOf<String, String>()

    /** The links sent by e-mail, with the address each went to. */
    val mails = mutableListOf<Pair<String, String>>()
    private val verifications = mutableMapOf<String, String>()

    init {
        server.route("POST", "auth/signin") { signIn(it) }
        server.route("POST", "auth/password") { call ->
            val password = call.text("newPassword")
            if (!validPassword(password)) refuse("The new password needs 8 characters, letters and digits.")
            else signIn(call) { it.addProperty("password", password); it.remove("renewPassword") }
        }
        server.route("POST", "auth/signup") { signUp(it) }
        server.route("POST", "auth/verification") { call ->
            val account = accounts[call.text("email")]
            when {
                account == null -> refuse("There is no account with this e-mail.")
                account.get("verified").asBoolean -> refuse("This account is verified already.")
                else -> sendVerification(account.text("email"))
            }
        }
        server.route("POST", "auth/verify") { call ->
            val account = verifications.remove(call.text("token"))?.let { accounts[it] }
            account?.addProperty("verified", true)
            if (account == null) mapOf("success" to false, "message" to "This link is no longer valid.")
            else mapOf("success" to true, "message" to "Your e-mail is verified. You can sign in now.")
        }
        server.route("GET", "auth/consents/(\\w+)") { call ->
            server.seed.getAsJsonObject("consents").get(call.values[0])?.let { server.profile.ticked(it.asJsonObject, account(call)) }
                ?: throw HttpError(404, "No consents")
        }
        server.route("POST", "auth/social/(\\w+)") { call ->
            val (type, user, token) = social(call, "token")
            val account = accounts.values.firstOrNull { it.getAsJsonObject("social")?.get(type)?.asString == user }
            if (account == null) mapOf("needRegister" to true, "type" to type, "token" to token)
            else open(call, account, mapOf("type" to type, "token" to token))
        }
        server.route("POST", "auth/social/(\\w+)/signup") { call ->
            val (type, user, token) = social(call, "accessToken")
            referralError(call)?.let { return@route it }
            val account = accounts.getOrPut(user) { newAccount(call, user).apply { addProperty("verified", true) } }
            if (!account.has("social")) account.add("social", JsonObject())
            account.getAsJsonObject("social").addProperty(type, user)
            open(call, account, mapOf("type" to type, "token" to token))
        }
        server.route("POST", "auth/password/reset") { call ->
            val email = call.text("email")
            if (email !in accounts) refuse("There is no account with this e-mail.")
            else mapOf("success" to true).also { mails += email to "https://example.com/reset/${UUID.randomUUID()}" }
        }
        server.route("POST", "auth/auto") { call ->
            account(call)?.let { open(call, it, emptyMap()) } ?: mapOf("needsManualLogin" to true)
        }
    }

    /** Opens a session for the account with [email]; the token goes back to the app. */
    fun openSession(email: String): String =
        UUID.randomUUID().toString().also { sessions[it] = email }

    /** [answer] for the signed-in account, else [signedOut]. */
    fun signedIn(call: Call, signedOut: Any = NEEDS_LOGIN, answer: (JsonObject) -> Any): Any =
        account(call)?.let(answer) ?: signedOut

    fun account(call: Call): JsonObject? =
        call.header("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }?.let { accounts[it] }

    private fun signIn(call: Call, change: (JsonObject) -> Unit = {}): Any {
        val account = accounts[call.text("email")]?.takeIf { it.text("password") == call.text("password") }
            ?: return refuse("Wrong e-mail or password.")
        change(account)
        return when {
            !account.get("verified").asBoolean -> mapOf("needVerification" to true)
            account.has("renewPassword") -> mapOf("needRenewPassword" to true)
            else -> open(call, account, emptyMap())
        }
    }

    private fun signUp(call: Call): Any {
        val email = call.text("email")
        return when {
            email in accounts -> refuse("There is an account with this e-mail already.")
            !validPassword(call.text("password")) -> refuse("The password needs 8 characters, letters and digits.")
            else -> referralError(call) ?: run {
                accounts[email] = newAccount(call, email).apply {
                    addProperty("password", call.text("password"))
                    addProperty("verified", false)
                }
                sendVerification(email)
                mapOf("needVerification" to true)
            }
        }
    }

    private fun newAccount(call: Call, email: String) = JsonObject().apply {
        addProperty("id", (accounts.size + 1).toString())
        addProperty("email", email)
        listOf("firstName", "lastName", "countryCode", "referralCode").forEach { add(it, call.body?.get(it)) }
        add("phone", call.body?.get("contactPhone"))
        add("gdpr", call.body?.get("gdpr"))
    }

    /** An error for a referral code that is no account's own code. */
    private fun referralError(call: Call): Any? = call.body?.get("referralCode")?.takeUnless { it.isJsonNull }
        ?.asString?.takeIf { code -> code.isNotBlank() && accounts.values.none { it.get("ownReferralCode")?.asString == code } }
        ?.let { refuse("The referral code $it is not known.") }

    fun sendVerification(email: String): Map<String, Any> {
        val token = UUID.randomUUID().toString().also { verifications[it] = email }
        mails += email to "https://example.com/verify/$token"
        return mapOf("success" to true)
    }

    /** The provider, user and token of a social token in body field [field], for the path's provider. */
    private fun social(call: Call, field: String): Triple<String, String, String> {
        val token = call.text(field)
        val parts = token.split(":", limit = 2)
        if (parts.size < 2 || parts[0] != call.values[0]) throw HttpError(401, "The sign-in was refused.")
        return Triple(parts[0], parts[1], token)
    }

    private fun open(call: Call, account: JsonObject, answer: Map<String, Any>): Map<String, Any> {
        call.answerHeader("X-Session-Token", openSession(account.text("email")))
        return answer
    }

    private fun validPassword(password: String) =
        password.length >= 8 && password.any(Char::isLetter) && password.any(Char::isDigit)

    private fun refuse(message: String) = mapOf("error" to mapOf("visible" to message))

    private fun Call.text(name: String) = body?.get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun JsonObject.text(name: String) = get(name).asString
}
