package com.quavebex.dominos.ui.main.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.databinding.DrawerScaffoldBinding
import com.dominos.northcy.R
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.home.HomeFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.reflect.KClass

/** Drives the account screens as a user does, from the home screen on. */
abstract class AccountTestCase : AppTestCase() {
    protected lateinit var activity: MainActivity

    /** The screen on top of the content. */
    protected fun <T : Fragment> screen(type: KClass<T>): T {
        waitFor(type.simpleName!!) { type.isInstance(top()) && top()?.view != null }
        @Suppress("UNCHECKED_CAST")
        return top() as T
    }

    /** A fragment of [type] laid over the screen. */
    protected fun <T : Fragment> overlay(type: KClass<T>): T {
        waitFor(type.simpleName!!) { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance(type.java).single()
    }

    private fun top() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Home, then its sign-in button. */
    protected fun openSignIn(): SignInFragment {
        activity = launch()
        click(screen(HomeFragment::class).binding!!.primaryButton)
        return screen(SignInFragment::class)
    }

    /** A tap, a while after the last one. */
    protected fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    protected fun EditText.type(text: String) = setText(text)

    /** Lets the fields' debounced validation run. */
    protected fun settle() {
        val end = System.currentTimeMillis() + 400
        waitFor { System.currentTimeMillis() > end }
    }

    protected fun waitForText(text: String) = waitFor(text) { activity.texts().any { text in it } }

    /** Whether the toolbar's loader shows. */
    protected fun loading() = (activity.binding as DrawerScaffoldBinding).progressBinding.loader.visibility == View.VISIBLE
}
