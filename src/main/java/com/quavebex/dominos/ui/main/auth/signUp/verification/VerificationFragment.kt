/*
 * Shows the email from a sign-up request passed in the arguments and lets the user copy it or ask
 * for the verification email again. setupViews reads the arguments first, so that the click
 * handlers and visibility updates that follow see them. It also hooks the repository's data and
 * state streams to the view model's observers. Those observers call back into showSuccess and
 * showError here. The sendAgain flag decides whether the hint and resend link appear.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.SignUpRequest
import app.databinding.VerificationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ClipboardHelper
import utils.setOnDebouncedClickListener

class VerificationFragment
	: BaseFragment<VerificationBinding, VerificationView, VerificationViewModel>(), VerificationView {

	override val viewModel: VerificationViewModel by viewModel()

	/**
	 * Sign up request passed in the arguments; its email is shown and used to resend the verification.
	 */
	private var signUpRequest: SignUpRequest? = null

	/**
	 * Whether the hint and the resend link are shown.
	 */
	private var sendAgain = false

	// Observers are bound to this fragment's lifecycle, so updates stop reaching it once it is
	// destroyed.
	private fun observeViewModel() {
		viewModel.let { vm ->
			vm.getRepoLiveData().also {
				it.data.observe(this, vm.getAuthObserver())
				it.state.observe(this, vm.getStateObserver())
			}
		}
	}

	private fun showEmail() {
		binding?.title?.text = signUpRequest?.email
	}

	private fun setupClicks() {
		binding?.backButton?.setOnDebouncedClickListener { navigator?.navigateOnBackPressed() }
		// Copies the email rather than submitting; a missing request or email copies the orEmpty
		// fallback instead.
		binding?.submitButton?.setOnDebouncedClickListener(throttleTime = 300) {
			context?.let { ClipboardHelper.copy(it, signUpRequest?.email.orEmpty()) }
		}
		// Uses a longer throttle than the copy button's 300, so repeated taps do not start several
		// resend calls.
		binding?.codeLabel?.setOnDebouncedClickListener(throttleTime = 2000) {
			signUpRequest?.also { request ->
				val email = request.email
				// Without a request or an email, the tap does nothing.
				if (email != null) {
					viewModel.resendVerification(email)
				}
			}
		}
	}

	// Both views share the one flag; with sendAgain false they are GONE and take no layout space.
	private fun updateVisibility() {
		binding?.hintText?.visibility = if (sendAgain) View.VISIBLE else View.GONE
		binding?.codeLabel?.visibility = if (sendAgain) View.VISIBLE else View.GONE
		showEmail()
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VerificationBinding {
		return VerificationBinding.inflate(inflater, container, false)
	}

	override fun setupViews() {
		super.setupViews()
		// Missing arguments or a missing key both give false, because null == true is false.
		sendAgain = arguments?.getBoolean("extra_verification_send_again") == true
		// Stays null if the key is absent, which leaves the title empty and disables resending.
		signUpRequest = arguments?.getParcelable("extra_verification_request")
		observeViewModel()
		setupClicks()
		updateVisibility()
	}

	// Reveals the resend text and shows a message; called for a sign-up needing verification or
	// for any verification response.
	override fun showSuccess() {
			super.showSuccess()
			binding?.resendText?.visibility = View.VISIBLE
			messageDisplay?.showMessage(resources.getString(R.string.success_stub))
	}

	// The explicit super picks BaseFragment's implementation.
	override fun showError(errorMessage: String) {
		super<BaseFragment>.showError(errorMessage)
	}
}
