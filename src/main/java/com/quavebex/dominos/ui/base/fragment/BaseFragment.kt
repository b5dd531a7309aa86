package com.quavebex.dominos.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dominos.northcy.R
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.LinkHandler
import com.quavebex.dominos.ui.base.MessageDisplay
import com.quavebex.dominos.ui.base.Navigator
import preferences.AppPreferences
import social.SocialSignIn

/**
 * A screen: inflates its binding, attaches itself to its view model while its views exist, and
 * reaches the activity's navigator, preferences, messages and toolbar. It is a DialogFragment so a
 * screen can close itself with dismiss(), whether shown in the content container or as a dialog.
 */
abstract class BaseFragment<B : ViewDataBinding, V : BaseView, VM : BaseViewModel<V>> :
    DialogFragment(), BaseView {

    abstract val viewModel: VM

    var binding: B? = null
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /** Runs once the binding exists and the view model holds this screen. */
    open fun setupViews() {}

    open fun setupToolbar() {}

    /** Loads the screen's content again. */
    open fun onRefresh() {}

    /** Called once the screen has set up its views. */
    open fun onViewsReady() {}

    /** Called after a banner's link was handed to the link handler. */
    open fun onLinkHandled() {}

    private val base: BaseActivity<*, *, *>?
        get() = activity as? BaseActivity<*, *, *>

    val navigator: Navigator?
        get() = base?.navigator()

    val prefs: AppPreferences?
        get() = base?.prefs()

    val messageDisplay: MessageDisplay?
        get() = base?.messages()

    fun linkHandler(): LinkHandler? = base?.linkHandler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(inflater, container).also { binding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachView(this as V)
        setupToolbar()
        setupViews()
    }

    override fun onDestroyView() {
        viewModel.detachView()
        binding = null
        super.onDestroyView()
    }

    /** Closes the screen: back to the one it was opened over, with anything laid over it since. */
    override fun dismiss() {
        parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Saves the language and rebuilds the screens in it. */
    fun changeLanguage(language: String) {
        prefs?.setLanguage(language)
        activity?.recreate()
    }

    fun setToolbarTitle(title: String) {
        base?.setToolbarTitle(title)
    }

    fun setToolbarSubtitle(subtitle: String) {
        base?.setToolbarSubtitle(subtitle)
    }

    fun setToolbarLogo(@DrawableRes logo: Int) {
        base?.setToolbarLogo(logo)
    }

    fun setToolbarNavigationIcon(@DrawableRes icon: Int) {
        base?.setToolbarNavigationIcon(icon)
    }

    override fun showLoading() {
        base?.setLoading(true)
    }

    override fun hideLoading() {
        base?.setLoading(false)
    }

    override fun showError(error: String) {
        messageDisplay?.showMessage(error)
    }

    override fun displayNoNetwork() {
        showError(getString(R.string.errors_network))
    }

    override fun showManualLogin() {
        navigator?.openLogin(true)
    }

    /** Signs in with the social provider [type]; its token comes back in onSocialLoginResult. */
    fun startSocialLogin(type: String) {
        SocialSignIn.signIn(type) { onSocialLoginResult(type, it) }
    }

    /** A social sign-in ended with the provider's token, or null when it was cancelled. */
    open fun onSocialLoginResult(type: String, token: String?) {}

    companion object {
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
        const val MICROSOFT = "microsoft"
        const val APPLE = "apple"
    }
}
