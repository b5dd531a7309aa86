package config

/**
 * Build settings. The server's address comes from the "app.api.url" system property, so a run or
 * a test points the app at its own server.
 */
class AppConfig private constructor() {
    var apiBaseUrl: String = System.getProperty("app.api.url", "http://localhost:8080/")

    fun isProduction(): Boolean = false

    companion object {
        val instance = AppConfig()
    }
}
