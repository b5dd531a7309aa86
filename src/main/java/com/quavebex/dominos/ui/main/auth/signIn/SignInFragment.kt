/*
 * Signs in with e-mail and password or with a social provider, then handles the follow-ups the
 * view model reports. These are a renew-password dialog, a consent screen for social accounts new
 * here, and a verification screen. Results come through the view model's request handle. Social
 * type and token are stored by navigateToSocialRegister and read by showConsent, so they must be
 * set before the consent reply arrives.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.ui.base.Navigator
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener
import validation.getText

/** Sign in with e-mail and password or a social provider; the ways to sign up and reset the password. */
class SignInFragment : BaseFragment<LoginBindingBase, SignInView, SignInViewModel>(), SignInView {
    override val viewModel: SignInViewModel by viewModel()

    /** The social sign-in waiting for its consents. */
    private var socialType: String? = null
    private var socialToken: String? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

    override fun setupViews() {
        // Observed with the fragment as owner, not viewLifecycleOwner, so these observers follow
        // the fragment's lifecycle rather than its views'.
        viewModel.requestHandle.run {
            data.observe(this@SignInFragment, viewModel.authResultLiveData)
            state.observe(this@SignInFragment, viewModel.stateLiveData)
        }
        binding?.run {
            signInButton.setOnDebouncedClickListener { viewModel.signIn(credentials()) }
            socialFacebookButton.setOnDebouncedClickListener { startSocialLogin(FACEBOOK) }
            socialGoogleButton.setOnDebouncedClickListener { startSocialLogin(GOOGLE) }
            socialWindowsButton.setOnDebouncedClickListener { startSocialLogin(MICROSOFT) }
            socialAppleButton.setOnDebouncedClickListener { startSocialLogin(APPLE) }
            forgotPassword.setOnDebouncedClickListener {
                navigator?.navigateTo(ForgotPasswordFragment(), Navigator.FORGOT_PASSWORD)
            }
            signUp.setOnDebouncedClickListener { navigator?.navigateTo(SignUpFragment(), Navigator.SIGN_UP) }
            headerCancelButton.setOnDebouncedClickListener { navigator?.navigateOnBackPressed() }
            backButton.setOnDebouncedClickListener { navigator?.navigateOnBackPressed() }
        }
    }

    /**
     * The user name is trimmed and the password is sent as typed; newPassword is set only for the
     * renew request.
     */
    private fun credentials(newPassword: String? = null) = SignInRequest(
        binding?.userNameInput?.getText().orEmpty().trim(), binding?.passwordInput?.getText().orEmpty(), newPassword
    )

    override fun onSignInSuccess(signInResponse: SignInResponse) {
        navigator?.openHome()
    }

    override fun onRenewPasswordRequired(response: SignInResponse) {
        // The new password goes out with the current user name and password, so the sign-in fields
        // must still hold them when accept is pressed.
        val dialog = RenewPasswordDialog().also { it.onAccept = { password -> viewModel.renewPassword(credentials(password)) } }
        // Added into this fragment's own container with a back-stack entry, which the dialog pops
        // on cancel or accept.
        parentFragmentManager.beginTransaction().add(id, dialog, RENEW).addToBackStack(RENEW).commit()
    }

    override fun onRenewPasswordSuccess() {
        navigator?.openHome()
    }

    override fun onSocialLoginResult(type: String, token: String?) {
        // A null token is sent as an empty one.
        viewModel.socialSignIn(type, SocialSignInRequest(token.orEmpty()))
    }

    override fun onSocialSignInSuccess(type: String) {
        // Remembers which provider the user signed in with.
        prefs?.authIdentifier = type
        navigator?.openHome()
    }

    /** A social account new here signs up after giving its consents. */
    override fun navigateToSocialRegister(socialType: String, token: String) {
        this.socialType = socialType
        socialToken = token
        // The consent texts are requested first; showConsent then opens the consent screen with
        // the saved type and token.
        viewModel.requestVerification(SignUpFragment.CONSENT_CASE)
    }

    override fun showConsent(response: ConsentResponse?) {
        // A null reply opens nothing.
        response?.let { navigator?.openSignUpConsent(it, null, socialType, socialToken) }
    }

    override fun showSocialError(errorMessage: String) {
        showError(errorMessage)
    }

    override fun showVerification() {
        // Verification uses the trimmed user name as the e-mail.
        navigator?.navigateToVerification(SignUpRequest().apply { email = credentials().email })
    }

    /** A request that found no network. */
    override fun retry() {
        displayNoNetwork()
    }

    companion object {
        private const val RENEW = "renew_password"
    }
}
