package com.quavebex.dominos

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavebex.dominos.ui.main.activity.MainActivity
import config.AppConfig
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import preferences.AppPreferences
import standin.StandInServer

/**
 * Runs the app as its Application wires it (Koin and all) against the server stand-in, started
 * on a free loopback port for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestCase {
    protected lateinit var server: StandInServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = StandInServer().start()
        AppConfig.instance.apiBaseUrl = server.url
    }

    @After
    fun stopAll() {
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            stopKoin()
            runCatching { server.stop() }
        }
    }

    /** Signs the seed's user in, as a sign-in would leave it. */
    protected fun signIn() {
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.auth.openSession("anna@example.com")
    }

    /** Starts MainActivity as the launcher does, or with [intent]. */
    protected fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()

    /** The app goes to the background and comes back. */
    protected fun backgroundAndReturn() {
        controller!!.pause().stop().restart().start().resume()
    }

    /** Lets the main thread and the requests run until [condition] holds. */
    protected fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The texts the user can see in [view]. */
    protected fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun MainActivity.texts() = visibleTexts(window.decorView)
}
