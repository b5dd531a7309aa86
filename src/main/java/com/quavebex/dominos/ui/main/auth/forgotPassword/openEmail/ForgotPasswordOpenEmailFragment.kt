/*
 * Shows the address that the reset link went to, read from the EMAIL argument. One button asks the
 * view model to open an e-mail app, and the close image goes back to sign-in. The fragment is its
 * own ForgotPasswordView, so errors the view model reports are shown here.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ForgotPasswordEmailBinding
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordView
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/** Says where the reset link went, and opens the e-mail app. */
class ForgotPasswordOpenEmailFragment :
    BaseFragment<ForgotPasswordEmailBinding, ForgotPasswordView, ForgotPasswordOpenEmailViewModel>(), ForgotPasswordView {
    override val viewModel: ForgotPasswordOpenEmailViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForgotPasswordEmailBinding =
        ForgotPasswordEmailBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.run {
            messageText.text = arguments?.getString(EMAIL)
            submitButton.setOnDebouncedClickListener { viewModel.openEmailApp() }
            closeImage.setOnDebouncedClickListener { navigator?.navigateToSignIn() }
        }
    }

    companion object {
        /**
         * Argument key for the address; when it is missing, the message text is set to null and so
         * shows nothing.
         */
        const val EMAIL = "email"
    }
}
