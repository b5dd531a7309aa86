/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

import com.google.gson.JsonObject

/**
 * Loyalty points. An account's history is its seed entries plus [referralPoints] for every
 * account that signed up with its referral code; the counter is their sum towards the reward
 * goal. An account without a referral code gets one on its first request. Without a session the
 * answer is {"needsAutoLogin": true}: the app signs in again, or asks the user to.
 */
class LoyaltyRoutes(private val server: StandInServer) {
    private val seed = server.seed.getAsJsonObject("loyalty")
    private val referralPoints = seed.get("referralPoints").asInt

    init {
        server.route("GET", "loyalty/counter") { call ->
            server.auth.signedIn(call, NEEDS_AUTO_LOGIN) { account -> mapOf("points" to history(account).sumOf { it.get("points").asInt }, "goal" to seed.get("goal").asInt) }
        }
        server.route("GET", "loyalty/history") { call -> server.auth.signedIn(call, NEEDS_AUTO_LOGIN) { mapOf("history" to history(it)) } }
        server.route("GET", "loyalty/referral") { call ->
            server.auth.signedIn(call, NEEDS_AUTO_LOGIN) { mapOf("code" to code(it), "referrals" to referred(it).size) }
        }
    }

    private fun history(account: JsonObject): List<JsonObject> =
        seed.getAsJsonArray("history").map { it.asJsonObject }.filter { it.get("email") == account.get("email") } +
            referred(account).map { friend ->
                JsonObject().apply {
                    addProperty("description", "${friend.get("firstName").asString} signed up with your code")
                    addProperty("points", referralPoints)
                }
            }

    private fun code(account: JsonObject): String {
        if (!account.has("ownReferralCode")) {
            val name = account.get("firstName")?.takeUnless { it.isJsonNull }?.asString.orEmpty().filter(Char::isLetter)
            account.addProperty("ownReferralCode", name.uppercase() + account.get("id").asString)
        }
        return account.get("ownReferralCode").asString
    }

    private fun referred(account: JsonObject): List<JsonObject> = code(account).let { code ->
        server.auth.accounts.values.filter { it.get("referralCode")?.takeUnless { v -> v.isJsonNull }?.asString == code }
    }

    private companion object {
        /** Loyalty answers a request without a session with an automatic sign-in. */
        val NEEDS_AUTO_LOGIN = mapOf("needsAutoLogin" to true)
    }
}
