/*
 * Runs the sign-up screen, which collects form input into one shared SignUpRequest, checks each
 * field as the user types and starts registration or a consent request only once every check
 * passes. setupViews wires everything in turn: view-model observers, social buttons, click
 * handlers, then the field validators. Each field's text stream writes its trimmed value into
 * signUpRequest and feeds a combined stream that sets formValid. The submit and verification
 * handlers read that flag together with the three password flags. A social login first tries
 * signing in; a new social account stores its type and token, asks for consents, and showConsent
 * passes them on with the request.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker
import com.jakewharton.rxbinding3.widget.textChanges
import app.databinding.SignUpBindingBase
import extensions.isValidPassword
import extensions.setTextEx
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import utils.CommonUtils
import utils.KeyboardUtils
import utils.setOnDebouncedClickListener
import validation.getText
import validation.setValidationState
import java.util.concurrent.TimeUnit

/**
 * The fragment is also the SignUpView that its callbacks below implement.
 */
class SignUpFragment : BaseFragment<SignUpBindingBase, SignUpView, SignUpViewModel>(), SignUpView {

    /**
     * Koin supplies the view model lazily on first access.
     */
    override val viewModel: SignUpViewModel by viewModel()

    /**
     * The three password flags are written only by the update* methods and read together through
     * arePasswordRulesMet.
     */
    private var passwordLengthValid = false
    private var passwordCharsValid = false
    private var passwordsMatch = false
    /**
     * Holds the last result of the combined field check; the submit and verification handlers read
     * it.
     */
    private var formValid = false

    /** The social sign-up waiting for its consents. */
    private var socialType: String? = null
    /**
     * It is set together with socialType in navigateToSocialRegister, and both are set back to
     * null by sendVerification, so an email sign-up never reaches the consent screen with a
     * leftover social token.
     */
    private var socialToken: String? = null

    override fun showVerification() {
        super.showVerification()
        hideLoading()
        // The same request object the validators filled is handed to the verification screen.
        navigator?.navigateToVerification(signUpRequest)
    }

    override fun setupViews() {
        // The view-model observers are bound before the validators, so state changes are forwarded
        // from the start.
        super.setupViews()
        bindViewModelObservers()
        setupWidgets()
        bindClickListeners()
        bindFieldValidators()
        binding?.logoImage?.let {
            CommonUtils.loadLogo(it, arguments)
        }
        // This runs after the validators are bound, so the empty mobile text goes through its
        // chain; with monitorBlank false it shows no error.
        binding?.mobileEditText?.setTextEx("")

        // If no default code is found, both country views are hidden and this method leaves
        // signUpRequest.countryCode unset.
        val defaultCode = CommonUtils.findCountryCode(requireContext(), "TR")
        defaultCode?.let { showCountryCode(it) }
        binding?.countryCodeText?.visibility = if (defaultCode != null) View.VISIBLE else View.GONE
        binding?.countryCodeButton?.visibility = if (defaultCode != null) View.VISIBLE else View.GONE
    }

    fun showsBackButton(): Boolean = true

    private fun bindViewModelObservers() {
        // The request handle's data and state are forwarded into the model's own LiveData, with
        // this fragment as lifecycle owner, so forwarding stops when the fragment is destroyed.
        val model = viewModel
        val handle = model.requestHandle
        handle.data.observe(this, model.authResultLiveData)
        handle.state.observe(this, model.stateLiveData)
    }

    override fun onSignUpSuccess() {
        super.onSignUpSuccess()
        hideLoading()
        navigator?.navigateOnBackPressed()
    }

    override fun onSocialSignInSuccess(type: String) {
        hideLoading()
        // The social type is saved in prefs before home opens.
        prefs?.authIdentifier = type
        navigator?.openHome()
    }

    /** A social account new here signs up after giving its consents. */
    override fun navigateToSocialRegister(socialType: String, token: String) {
        // The qualifier is needed because the parameter shadows the field.
        this.socialType = socialType
        socialToken = token
        viewModel.requestVerification(CONSENT_CASE)
    }

    override fun showSocialError(error: String) {
        messageDisplay?.showMessage(error)
    }

    override fun onSocialLoginResult(type: String, token: String?) {
        super.onSocialLoginResult(type, token)
        // A null token is sent as an empty string rather than skipping the call.
        viewModel.socialSignIn(type, SocialSignInRequest(token ?: ""))
    }

    override fun hideLoading() {
        // BaseFragment's version is named explicitly, and the scroll-to-top button is then enabled
        // again.
        super<BaseFragment>.hideLoading()
        binding?.scrollTopButton?.let(::stopLoading)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SignUpBindingBase =
        SignUpBindingBase.inflate(inflater, container, false)

    private fun arePasswordRulesMet(): Boolean {
        // Example: an 8-character password with valid chars whose confirmation differs gives true,
        // true, false, which yields false.
        return this.passwordLengthValid && this.passwordCharsValid && this.passwordsMatch
    }

    // When monitorBlank is false, a blank field shows no error until the user submits
    private fun bindFieldValidators(monitorBlank: Boolean = false) {
        // With no binding, nothing is bound, and formValid keeps its last value.
        val binding = binding ?: return

        val firstNameInput = binding.firstNameInput
        val firstNameError = getString(R.string.validation_field_empty)
        val firstNameValid = (firstNameInput.editText as? TextView)?.let { textView ->
            val changes = textView.textChanges()
                .map { text ->
                    val firstName = text.toString().trim()
                    signUpRequest.firstName = firstName
                    firstName.isNotEmpty()
                }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            // The blank test reads the view's current text, not the mapped value, so it sees the
            // text as it is once the debounce ends.
            disposables.add(changes.subscribe({ valid ->
                if (textView.text.toString().trim().isBlank() && !monitorBlank) {
                    firstNameInput.setValidationState(true, "")
                } else {
                    firstNameInput.setValidationState(valid, firstNameError)
                }
                // The typeface is reset to default after every validation update.
                textView.typeface = Typeface.DEFAULT
            }, { Timber.e(it) }))
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val lastNameInput = binding.lastNameInput
        val lastNameError = getString(R.string.validation_field_empty)
        val lastNameValid = (lastNameInput.editText as? TextView)?.let { textView ->
            val changes = textView.textChanges()
                .map { text ->
                    val lastName = text.toString().trim()
                    signUpRequest.lastName = lastName
                    lastName.isNotEmpty()
                }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(changes.subscribe({ valid ->
                if (textView.text.toString().trim().isBlank() && !monitorBlank) {
                    lastNameInput.setValidationState(true, "")
                } else {
                    lastNameInput.setValidationState(valid, lastNameError)
                }
                textView.typeface = Typeface.DEFAULT
            }, { Timber.e(it) }))
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val emailInput = binding.emailInput
        val emailError = getString(R.string.validation_field_empty)
        val emailValid = (emailInput.editText as? TextView)?.let { textView ->
            val changes = textView.textChanges()
                .map { text ->
                    val email = text.toString().trim()
                    signUpRequest.email = email
                    // Validity comes from Android's built-in email pattern, while an error still
                    // uses the empty-field message.
                    Patterns.EMAIL_ADDRESS.matcher(email).matches()
                }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(changes.subscribe({ valid ->
                if (textView.text.toString().trim().isBlank() && !monitorBlank) {
                    emailInput.setValidationState(true, "")
                } else {
                    emailInput.setValidationState(valid, emailError)
                }
                textView.typeface = Typeface.DEFAULT
            }, { Timber.e(it) }))
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val mobileInput = binding.mobileInput
        val mobileError = getString(R.string.validation_phone_invalid)
        val phoneNumberValid = (mobileInput.editText as? TextView)?.let { textView ->
            val changes = textView.textChanges()
                .map { text ->
                    val phone = text.toString().trim()
                    // This runs in the map step, before the debounce, so the error slot is toggled
                    // on every keystroke.
                    binding.mobileInput.isErrorEnabled = phone.isEmpty() || !CommonUtils.isValidPhone(phone)
                    signUpRequest.contactPhone = phone
                    phone.isNotEmpty() && CommonUtils.isValidPhone(phone)
                }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(changes.subscribe({ valid ->
                if (textView.text.toString().trim().isBlank() && !monitorBlank) {
                    mobileInput.setValidationState(true, "")
                } else {
                    mobileInput.setValidationState(valid, mobileError)
                }
                textView.typeface = Typeface.DEFAULT
            }, { Timber.e(it) }))
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val passwordInput = binding.passwordInput
        val passwordError = getString(R.string.validation_password_invalid)
        val passwordValid = (passwordInput.editText as? TextView)?.let { textView ->
            val changes = textView.textChanges()
                .map { text ->
                    val password = text.toString().trim()
                    signUpRequest.password = password
                    // Length must exceed 7: "abcd1234" with 8 chars passes, "abc1234" with 7
                    // fails.
                    updatePasswordLength(password.length > 7)
                    updatePasswordChars(password.isValidPassword())
                    // The match is rechecked only once a confirmation exists, so typing the
                    // password first leaves the match hint untouched.
                    if (!signUpRequest.confirmPassword.isNullOrEmpty()) {
                        updatePasswordMatch(
                            password.isNotEmpty() &&
                                    password == binding.passwordVerifyInput.getText()
                        )
                    }

                    // The match flag is left out here; the confirm field and the combined check
                    // apply it.
                    password.isNotEmpty() && this.passwordLengthValid && this.passwordCharsValid
                }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(changes.subscribe({ valid ->
                if (textView.text.toString().trim().isBlank() && !monitorBlank) {
                    passwordInput.setValidationState(true, "")
                } else {
                    passwordInput.setValidationState(valid, passwordError)
                }
                textView.typeface = Typeface.DEFAULT
            }, { Timber.e(it) }))
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val passwordVerifyInput = binding.passwordVerifyInput
        val passwordVerifyError = getString(R.string.validation_password_invalid)
        val passwordVerifyValid = (passwordVerifyInput.editText as? TextView)?.let { textView ->
            val changes = textView.textChanges()
                .map { text ->
                    val confirmPassword = text.toString().trim()
                    signUpRequest.confirmPassword = confirmPassword
                    // The match compares against the password field's current text, not the value
                    // saved in signUpRequest.
                    updatePasswordMatch(
                        confirmPassword.isNotEmpty() &&
                                confirmPassword == binding.passwordInput.getText()
                    )

                    // The password flags read here are whatever the password stream's last map
                    // step set.
                    confirmPassword.isNotEmpty() && arePasswordRulesMet()
                }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(changes.subscribe({ valid ->
                if (textView.text.toString().trim().isBlank() && !monitorBlank) {
                    passwordVerifyInput.setValidationState(true, "")
                } else {
                    passwordVerifyInput.setValidationState(valid, passwordVerifyError)
                }
                textView.typeface = Typeface.DEFAULT
            }, { Timber.e(it) }))
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        // combineLatest emits only after all six sources have emitted once; each text stream emits
        // its current text on subscribe, so the first result follows the debounce.
        disposables.add(
            Flowables.combineLatest(
                firstNameValid,
                lastNameValid,
                emailValid,
                phoneNumberValid,
                passwordValid,
                passwordVerifyValid
            ) { firstName: Boolean,
                lastName: Boolean,
                email: Boolean,
                phoneNumber: Boolean,
                password: Boolean,
                _: Boolean ->
                // The confirm field's own result goes stale when the password changes after it,
                // so the three password rules are read afresh in its place.
                firstName && lastName && email && phoneNumber && password && arePasswordRulesMet()
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only this subscriber writes formValid.
                        this.formValid = it
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun showCountryCode(code: CountryCode) {
        binding?.countryCodeText?.let(::stopLoading)

        // The numeric code is stored as its string form.
        signUpRequest.countryCode = code.code.toString()
        binding?.countryCodeText?.text = "${code.emoji} ${code.code} ▼"
    }

    private fun bindClickListeners() {
        bindSecondaryClicks()
        // Closing only ends the loading state.
        binding?.closeButton?.setOnDebouncedClickListener {
            hideLoading()
        }

        binding?.scrollTopButton?.setOnDebouncedClickListener {
            // Scrolls the form back to its top.
            binding?.scrollView?.scrollTo(0, 0)
        }

        binding?.signInText?.setOnDebouncedClickListener {
            hideLoading()
            navigator?.navigateToSignIn()
        }

        binding?.signUpButton?.setOnDebouncedClickListener {
            // Rebinding with monitorBlank set to true makes empty fields show their error on
            // submit instead of passing silently. The previous validators are dropped first.
            disposables.clear()
            bindFieldValidators(true)
            // The check reads formValid and the flags as they stand at the moment of the click.
            if (arePasswordRulesMet() && formValid) {
                viewModel.signUp(signUpRequest)
            }

        }

        binding?.passwordVerifyInput?.editText?.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding?.scrollView?.let { KeyboardUtils.hideKeyboard(it) }
                }

                // Returning false lets the default editor action still run after the keyboard is
                // hidden.
                false
            }
        }

        binding?.termsText?.apply {
            // This makes links in the terms text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding?.countryCodeButton?.setOnDebouncedClickListener {
            navigator?.navigateToCountryCode(object : CountryCodePicker.Listener {
                override fun onCountryPicked(code: CountryCode?) {
                    // A null pick leaves the current code in place.
                    code?.let(::showCountryCode)
                }
            })
        }
    }

    private fun bindSecondaryClicks() {
        // Each field starts with no error shown.
        clearErrors()
        binding?.clearButton?.setOnDebouncedClickListener { hideKeyboardAndClear() }
        binding?.verificationButton?.setOnDebouncedClickListener { sendVerification() }
    }

    private fun updatePasswordChars(isMet: Boolean) {
        // The three update methods store a flag and set the hint's start icon to a check or a
        // dash.
        this.passwordCharsValid = isMet
        binding?.passwordCharsHint?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isMet) R.drawable.ic_check else R.drawable.ic_dash,
            0,
            0,
            0
        )
    }

    private fun updatePasswordLength(isMet: Boolean) {
        this.passwordLengthValid = isMet
        binding?.passwordLengthHint?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isMet) R.drawable.ic_check else R.drawable.ic_dash,
            0,
            0,
            0
        )
    }

    private fun updatePasswordMatch(isMet: Boolean) {
        this.passwordsMatch = isMet
        binding?.passwordMatchHint?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isMet) R.drawable.ic_check else R.drawable.ic_dash,
            0,
            0,
            0
        )
    }

    /**
     * This one mutable request is filled by the validators and the country picker, then passed to
     * the view model, the verification screen and the consent screen.
     */
    private val signUpRequest = SignUpRequest()

    /**
     * All validator subscriptions live here, so one clear drops them all.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Subscriptions are cleared before the view is released, so no subscriber runs against a
        // destroyed binding.
        disposables.clear()
        super.onDestroyView()
    }

    /** A view marked busy takes input again. */
    private fun stopLoading(view: View) {
        // Enabling the view is all this does; it works on any view.
        view.isEnabled = true
    }

    private fun setupWidgets() {
        binding?.socialFacebookButton?.setOnDebouncedClickListener { startSocialLogin(FACEBOOK) }
        binding?.socialGoogleButton?.setOnDebouncedClickListener { startSocialLogin(GOOGLE) }
    }

    /**
     * With no binding, the list is empty and callers do nothing.
     */
    private fun inputs() = binding?.run {
        listOf(firstNameInput, lastNameInput, emailInput, mobileInput, passwordInput, passwordVerifyInput)
    }.orEmpty()

    private fun clearErrors() {
        inputs().forEach { it.setValidationState(true, "") }
    }

    private fun hideKeyboardAndClear() {
        binding?.scrollView?.let { KeyboardUtils.hideKeyboard(it) }
        // Emptying each field fires its text stream, which also empties the matching signUpRequest
        // value.
        inputs().forEach { it.editText?.setText("") }
        clearErrors()
    }

    /** Asks for the sign-up consents once the form is valid; showConsent opens them. */
    private fun sendVerification() {
        // The guard matches the one on the sign-up button.
        if (arePasswordRulesMet() && formValid) {
            // Both social values are set back to null, so the consent screen gets an email
            // sign-up.
            socialType = null
            socialToken = null
            viewModel.requestVerification(CONSENT_CASE)
        }
    }

    override fun showConsent(response: ConsentResponse?) {
        // A null response opens nothing.
        response?.let { navigator?.openSignUpConsent(it, signUpRequest, socialType, socialToken) }
    }

    companion object {
        /** The case whose consents a sign-up asks for. */
        const val CONSENT_CASE = "signup"
    }
}
