/*
 * A screen where the user enters an e-mail for a password reset. The button checks the address's
 * format and marks the field, and only a well-formed address goes to the view model. When
 * onEmailSent is called, the screen opens the open-email screen with the address in its arguments.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.ForgotPasswordBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener
import validation.getText
import validation.setValidationState

/** Asks for the account's e-mail and sends the reset link to it. */
class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordBindingBase, ForgotPasswordView, ForgotPasswordViewModel>(), ForgotPasswordView {
    override val viewModel: ForgotPasswordViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForgotPasswordBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)

    override fun setupViews() {
        viewModel.liveData.data.observe(this, viewModel.responseObserver)
        viewModel.liveData.state.observe(this, viewModel.stateObserver)
        binding?.run {
            forgotPasswordNextButton.setOnDebouncedClickListener {
                val email = emailInput.getText().orEmpty().trim()
                val valid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                emailInput.setValidationState(valid, getString(R.string.validation_email_invalid))
                // An invalid address leaves the field marked with the error and sends nothing.
                if (valid) viewModel.sendEmail(email)
            }
        }
    }

    override fun onEmailSent(email: String) {
        // The address goes in the next screen's arguments under that screen's EMAIL key.
        val next = ForgotPasswordOpenEmailFragment().also { it.arguments = bundleOf(ForgotPasswordOpenEmailFragment.EMAIL to email) }
        navigator?.navigateTo(next, OPEN_EMAIL)
    }

    companion object {
        private const val OPEN_EMAIL = "open_email"
    }
}
