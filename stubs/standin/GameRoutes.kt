/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

/**
 * Game codes: each wins its prize once, for the first signed-in account that plays it. Without a
 * session the answer is {"needsManualLogin": true}.
 */
class GameRoutes(server: StandInServer) {
    private val codes = server.seed.getAsJsonArray("gameCodes").map { it.asJsonObject }

    init {
        server.route("POST", "game/code") { call ->
            val account = server.auth.account(call) ?: return@route mapOf("needsManualLogin" to true)
            val text = call.body?.get("code")?.takeUnless { it.isJsonNull }?.asString.orEmpty().trim()
            val code = codes.firstOrNull { it.get("code").asString.equals(text, ignoreCase = true) }
            when {
                code == null -> refused("This game code is not valid.")
                code.has("usedBy") -> refused("This game code was used already.")
                else -> {
                    code.add("usedBy", account.get("email"))
                    mapOf("prize" to code.get("prize").asString)
                }
            }
        }
    }
}
