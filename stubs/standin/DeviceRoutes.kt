/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

/** The push tokens of the devices that registered. */
class DeviceRoutes(server: StandInServer) {
    val tokens = mutableSetOf<String>()

    init {
        server.route("POST", "devices") { call ->
            val token = call.body?.get("token")?.asString ?: throw HttpError(400, "No token")
            tokens += token
            mapOf("success" to true)
        }
    }
}
