/* Part of the ordering API server STAND-IN (see StandInServer.kt). */
package standin

/** The home screen's banners, as the seed lists them. */
class BannerRoutes(server: StandInServer) {
    private val banners = server.seed.getAsJsonArray("banners")

    init {
        server.route("GET", "banners") { mapOf("banners" to banners) }
    }
}
