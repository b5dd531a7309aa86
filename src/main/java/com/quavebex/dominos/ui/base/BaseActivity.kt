/*
 * Gives each screen's activity its frame. setBinding stores the layout binding, attaches the
 * activity to the view model as its view and then runs initViews; onDestroy detaches it. The
 * toolbar, drawer and loading overlay are reached only when the binding is a
 * DrawerScaffoldBinding, and otherwise those calls do nothing. The context is rebuilt in the app's
 * chosen language, and onCreate starts fetching the push token.
 */
package com.quavebex.dominos.ui.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.quavebex.dominos.controllers.device.DeviceHelper
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding.DrawerScaffoldBinding
import com.dominos.northcy.R
import locale.LocaleProvider
import org.koin.android.ext.android.inject
import preferences.AppPreferences
import java.util.Locale

/**
 * The activity's frame: binding, view model, toolbar and drawer, the loading overlay, and the
 * helpers its screens use (preferences, navigator, messages, links, push token).
 */
abstract class BaseActivity<B : ViewDataBinding, V : BaseView, VM : BaseViewModel<V>> :
    AppCompatActivity() {

    private val preferences: AppPreferences by inject()
    /**
     * Lazy, so each is built on first use. The navigator then registers itself in the
     * NavigationViewModel.
     */
    private val navigator by lazy { Navigator(this, R.id.fragmentContainer) }
    private val messages by lazy { MessageDisplay(this, R.id.fragmentContainer) }
    private val linkHandler by lazy { LinkHandler(this) }
    private val pushToken = PushToken()
    /**
     * Null until setBinding runs.
     */
    var binding: B? = null
        private set

    /**
     * Null whenever the binding is not the drawer scaffold, which makes every toolbar, drawer and
     * loader call below do nothing.
     */
    private val scaffold: DrawerScaffoldBinding?
        get() = binding as? DrawerScaffoldBinding

    private val toolbar
        get() = scaffold?.appBarBinding?.toolbar

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceHelper().fetchFcmToken(this) { pushToken.setValue(it) }
    }

    override fun attachBaseContext(newBase: Context) {
        // The language picked on the home screen replaces the device's.
        val configuration = Configuration(newBase.resources.configuration)
        // The chosen language code becomes a Locale on a copy of the configuration, so this
        // activity's resources resolve in that language.
        configuration.setLocale(Locale(LocaleProvider.getLanguage(newBase)))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    @Suppress("UNCHECKED_CAST")
    fun setBinding(binding: B) {
        this.binding = binding
        // The cast holds only when the subclass implements V. The view model gets its view before
        // initViews runs.
        getViewModel().attachView(this as V)
        initViews()
    }

    open fun initViews() {}

    open fun setupToolbar() {
        toolbar?.setNavigationOnClickListener {
            scaffold?.drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    open fun resetSearch() {}

    open fun onPermissionResult(isGranted: Boolean) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, and only the first result counts. An empty result, as
        // from a cancelled request, counts as denied.
        onPermissionResult(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    fun prefs(): AppPreferences = preferences

    fun navigator(): Navigator = navigator

    fun messages(): MessageDisplay = messages

    fun linkHandler(): LinkHandler = linkHandler

    fun pushToken(): PushToken = pushToken

    /** Shows or hides the loading overlay over the whole screen. */
    fun setLoading(loading: Boolean) {
        scaffold?.progressBinding?.loader?.isVisible = loading
    }

    fun setNavigationEnabled(enabled: Boolean) {
        // Locked, the drawer stays closed and cannot be swiped open.
        scaffold?.drawerLayout?.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    fun setToolbarTitle(title: String) {
        // Takes effect only once a toolbar has been set as the support action bar.
        supportActionBar?.title = title
    }

    fun setToolbarSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    fun setToolbarLogo(@DrawableRes logo: Int) {
        toolbar?.setLogo(logo)
    }

    fun setToolbarNavigationIcon(@DrawableRes icon: Int) {
        toolbar?.setNavigationIcon(icon)
    }

    override fun onDestroy() {
        // The view model can outlive the activity, so this keeps it from holding a destroyed
        // screen.
        getViewModel().detachView()
        super.onDestroy()
    }
}
