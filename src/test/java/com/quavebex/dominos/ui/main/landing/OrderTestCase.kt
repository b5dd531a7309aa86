package com.quavebex.dominos.ui.main.landing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import preferences.AppPreferences

/** Helpers for the order-start and address screens. */
abstract class OrderTestCase : AppTestCase() {
    protected val prefs by lazy { AppPreferences(RuntimeEnvironment.getApplication()) }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Fragment> MainActivity.screen(tag: String) =
        supportFragmentManager.findFragmentByTag(tag) as T?

    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown view with [text], or the nearest of its parents that listens for taps. */
    protected fun MainActivity.tap(text: String) {
        pause()
        var view: View? = views(window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    protected fun MainActivity.tap(id: Int) {
        pause()
        views(window.decorView).first { it.id == id && it.isShown }.performClick()
    }

    /** A second passes, as between a user's taps (buttons ignore a tap right after another). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    protected fun MainActivity.shows(vararg texts: String) = texts().containsAll(texts.toList())
}
