/*
 * Hosts the drawer screen. On creation it binds the layout, picks the first screen from one-shot
 * preference flags, then handles any verification link and runs the forced-update check.
 * Verification links pass a token to MainViewModel.validateAuth, whose callback reads the result
 * from preferences and can offer login. Push registration runs on the home path and again after a
 * granted permission, turning each push token into a device registration. The MainView callbacks
 * from the ViewModel map onto the loading, message and navigator helpers.
 */
package com.quavebex.dominos.ui.main.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.dominos.northcy.R
import com.google.android.material.appbar.MaterialToolbar
import com.quavebex.dominos.controllers.device.DeviceHelper
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.dialog.ConfirmDialog
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import app.databinding.DrawerScaffoldBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.IntentHelper
import utils.setOnDebouncedClickListener

class MainActivity : BaseActivity<DrawerScaffoldBinding, MainView, MainViewModel>(), MainView {
    /**
     * Koin supplies the ViewModel, and getViewModel returns this same instance, so the observers
     * and the commands share its state.
     */
    private val mainViewModel: MainViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the toolbar is read, because the toolbar comes from the nested
        // app bar binding; if that is null the action bar is left unset.
        val binding: DrawerScaffoldBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setBinding(binding)
        val toolbar: MaterialToolbar? = binding.appBarBinding?.toolbar
        setSupportActionBar(toolbar)
        setupToolbar()
        // A null onboarding flag counts as not pending. Each flag is cleared before navigating, so
        // onboarding or the pending login opens only once, and push registration runs only on the
        // home path.
        if (prefs().isOnboardingPending() == true) {
            prefs().setOnboardingPending(false)
            navigator().openOnboarding()
        } else if (prefs().hasPendingLogin()) {
            prefs().clearPendingLogin()
            navigator().openLogin(true)
        } else {
            navigator().openHome()
            setupPushRegistration()
        }
        // This runs whichever first screen was chosen, so a verification link is handled on any
        // launch path.
        handleDeepLink(intent)
        DeviceHelper().checkForcedUpdate(prefs()) { showForcedUpdate() }
    }

    /** The required version is newer than this one: a sheet that back can't close offers the store page. */
    private fun showForcedUpdate() {
        val dialog = GenericBottomDialog.newInstance(
            getString(R.string.update_title), getString(R.string.update_message), "",
            getString(R.string.update_button), useCancel = false, isCancelable = false
        )
        // The store link uses this app's package name, so it opens this app's own listing.
        dialog.rightButtonSubject.subscribe {
            IntentHelper.openUrl(this, "https://play.google.com/store/apps/details?id=$packageName")
        }
        dialog.show(supportFragmentManager, GenericBottomDialog.tag)
    }

    /** Each drawer entry opens its screen or link and closes the drawer. */
    private fun setupDrawer() {
        val drawer = binding?.drawerBinding ?: return
        // Views are the map keys, so each drawer view gets one action; the two order buttons are
        // separate views with the same action.
        mapOf(
            drawer.orderNowButton to { navigator().startOrder() },
            // The order start shows the signed-in user's active order.
            drawer.orderTrackerButton to { navigator().startOrder() },
            drawer.profileButton to { navigator().openProfile() },
            drawer.loyaltyButton to { navigator().openLoyalty() },
            drawer.gameButton to { navigator().openGame() },
            drawer.phone to { messages().showLinkMessage(getString(R.string.drawer_phone_message)) },
            drawer.drawerI to { navigator().openProfileInfo() },
            drawer.drawerFacebook to { openLink(R.string.drawer_facebook) },
            drawer.drawerTwitter to { openLink(R.string.drawer_twitter) },
            drawer.drawerInstagram to { openLink(R.string.drawer_instagram) },
            drawer.drawerlinked to { openLink(R.string.drawer_linkedin) },
            drawer.drawerTikTok to { openLink(R.string.drawer_tiktok) },
            drawer.drawerYoutube to { openLink(R.string.drawer_youtube) },
        ).forEach { (entry, open) ->
            entry.setOnDebouncedClickListener {
                // The drawer starts closing before the action runs, even when the action leaves
                // for a browser.
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
                open()
            }
        }
    }

    private fun openLink(@StringRes url: Int) = IntentHelper.openUrl(this, getString(url))


    override fun hideLoading() {
        setLoading(false)
    }

    override fun initViews() {
        super.initViews()
        observeViewModel()
        setNavigationEnabled(true)
        setupDrawer()
        // Pull-to-refresh goes to the fragment in fragmentContainer, if it is a BaseFragment. The
        // spinner stops at once, without waiting for that fragment's reload.
        binding?.refreshLayout?.setOnRefreshListener {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseFragment<*, *, *>)?.onRefresh()
            binding?.refreshLayout?.isRefreshing = false
        }
    }

    override fun resetSearch() {
        super.resetSearch()
        setToolbarTitle("")
        // This makes the system rebuild the options menu so it matches the cleared search and
        // title.
        invalidateOptionsMenu()
    }

    private fun handleDeepLink(intent: Intent?) {
        val action: String? = intent?.action
        val data: Uri? = intent?.data

        // Only ACTION_VIEW intents with a non-empty path are handled. Any such link resets the
        // stored validation success to false, even if it carries no token, so an older result
        // cannot open login.
        if (action == Intent.ACTION_VIEW) {
            val path = data?.encodedPath
            if ((path?.length ?: 0) > 0) {
                prefs().setValidateSuccess(false)
                // Verification links carry the token after "/verify/"
                val parts = path!!.split("/verify/")
                // For example "/verify/abc123" splits into "" and "abc123", so parts[1] is the
                // token. A path without the marker gives one part and no call.
                if (parts.size > 1) {
                    getViewModel().validateAuth(ValidateAuthRequest(parts[1])) {
                        showValidationResult()
                    }
                }
                // With action and data cleared, this intent no longer matches ACTION_VIEW, so
                // reading it again won't send the token twice.
                intent?.action = ""
                intent?.data = null
            }
        }
    }


    override fun setupPushRegistration() {
        // The permission is asked at most once because the flag is saved before the request. Below
        // Android 13 the request does nothing, so with notifications off no device is registered.
        if (areNotificationsAllowed()) {
            registerDevice()
        } else if (!prefs().isPushPermissionAsked()) {
            prefs().setPushPermissionAsked(true)
            getViewModel().requestNotificationPermission(this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun observeViewModel() {
        // The auth repository's data and state feed the ViewModel's observers under this
        // activity's lifecycle, so they stop when it is destroyed.
        val model = getViewModel()
        val authLiveData = model.getAuthRepoLiveData()
        authLiveData.data.observe(this, model.getAuthResponseLiveData())
        authLiveData.state.observe(this, model.getAuthStateLiveData())
    }

    private fun areNotificationsAllowed(): Boolean {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // A single disabled channel counts as notifications not allowed
        return notificationManager != null && notificationManager.areNotificationsEnabled() &&
                notificationManager.notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
    }

    private fun registerDevice() {
        // Each token the push-token source emits while this activity is active sends a new
        // registration.
        pushToken().observeValue(this) { token ->
            val deviceRequest: DeviceRequest = DeviceRequest().getDeviceRequest(token)
            getViewModel().registerDevice(deviceRequest)
        }
    }

    override fun onPermissionResult(isGranted: Boolean) {
        // A denial does nothing, and because the asked flag stays set, setupPushRegistration won't
        // ask again.
        if (isGranted) registerDevice()
    }

    override fun onOrderCreated(order: CreatedOrder) {

    }

    override fun showError(error: String) {
        messages().showMessage(error)
    }

    override fun showLoading() {
        setLoading(true)
    }


    private fun showValidationResult() {
        // The ViewModel's auth response observer writes these values just before it runs the
        // callback that leads here.
        val message = prefs().getValidateMessage()
        val validated = prefs().isValidateSuccess()

        messages().showConfirm(
            message,
            object : ConfirmDialog.Listener {
                override fun onPrimary() {
                    // validated is read when the dialog is built, not when the button is
                    // pressed.
                    if (validated) navigator().openLogin(true)
                }

                override fun onSecondary() {}
            },
        )
    }
}
