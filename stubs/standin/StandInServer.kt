/*
 * STAND-IN for the ordering API server, which can't be had here. It serves the endpoints that
 * ApiInterface and GoogleApiInterface declare, on loopback, in memory, starting from the seed data
 * in stubs/seed.json. Tests and the start command run it and point AppConfig.apiBaseUrl at url.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class StandInServer(val seed: JsonObject = loadSeed()) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()
    val gson = Gson()

    /** Each area of the API registers its endpoints and keeps its own state. */
    val auth = AuthRoutes(this)
    val banners = BannerRoutes(this)
    val devices = DeviceRoutes(this)
    val stores = StoreRoutes(this)
    val addresses = AddressRoutes(this)
    val maps = MapsRoutes(this)
    val menu = MenuRoutes(this)
    val profile = ProfileRoutes(this)
    val loyalty = LoyaltyRoutes(this)
    val game = GameRoutes(this)
    val checkout = CheckoutRoutes(this)

    val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    init {
        server.createContext("/") { handle(it) }
    }

    fun start(): StandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Serves [method] on paths matching [pattern]; its groups become the call's path values. */
    fun route(method: String, pattern: String, handler: (Call) -> Any) {
        routes += Route(method, Regex(pattern), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
        val (code, answer) = try {
            if (route == null) throw HttpError(404, "Not found: $path")
            val values = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            // One request at a time: the handlers share the in-memory data.
            synchronized(this) { 200 to route.handler(Call(exchange, values, gson)) }
        } catch (e: HttpError) {
            e.code to mapOf("error" to mapOf("visible" to e.message))
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> Any)

    companion object {
        fun loadSeed(): JsonObject =
            JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
    }
}

/** An answer other than 200: the app sees {"error": {"visible": message}} with the code. */
class HttpError(val code: Int, override val message: String) : RuntimeException(message)

/** One request: its path values, query, headers and JSON body. */
class Call(private val exchange: HttpExchange, val values: List<String>, private val gson: Gson) {
    val body: JsonObject? = exchange.requestBody.bufferedReader().readText()
        .takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** Adds a header to the answer. */
    fun answerHeader(name: String, value: String) = exchange.responseHeaders.add(name, value)

    fun query(name: String): String? = exchange.requestURI.query?.split("&")
        ?.map { it.split("=", limit = 2) }?.firstOrNull { it[0] == name }?.getOrNull(1)
        ?.let { java.net.URLDecoder.decode(it, "UTF-8") }

    fun <T> bodyAs(type: Class<T>): T = gson.fromJson(body as JsonElement?, type)
}

/** The answer to a user request without a session. */
val NEEDS_LOGIN = mapOf("needsManualLogin" to true)

/** A business error: HTTP 200 with the message the app shows. */
fun refused(message: String) = mapOf("error" to mapOf("visible" to message))

fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
