/*
 * Shows the consent options from the shared consentResponse in a list, records each ticked state
 * into the shared signUpRequest's gdpr map, and when the register button is pressed sends either a
 * regular or a social sign-up through the view model. Submission is gated: every required option
 * must be ticked, and when privacyRequired is set the privacy-more item must be toggled open;
 * otherwise the failing items are flagged and the list scrolls to them. The companion fields must
 * be filled before setupViews runs, because each binding step reads them only then. Results come
 * back through the view callbacks, several of which push true into subjects for outside
 * subscribers.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import utils.setOnDebouncedClickListener
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import app.databinding.BaseRegisterBinding
import io.reactivex.subjects.PublishSubject
import validation.getText
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpConsentFragment :
    BaseFragment<BaseRegisterBinding, SignUpConsentView, SignUpConsentViewModel>(),
    SignUpConsentView {

    /**
     * Shared by all instances and set from outside; onDestroy clears the consent response and
     * social credentials, but signUpRequest keeps its values.
     */
    companion object {
        var consentResponse: ConsentResponse? = null
        var signUpRequest: SignUpRequest = SignUpRequest()
        var socialType: String? = null
        var accessToken: String? = null
    }

    /**
     * Emits true when the view model reports that the account needs verification; what follows is
     * left to whoever subscribes.
     */
    val verificationSubject = PublishSubject.create<Boolean>()
    private val noDoubleOptInSubject = PublishSubject.create<Boolean>()
    val socialSubject = PublishSubject.create<Boolean>()
    val privacyMoreSubject = PublishSubject.create<Boolean>()
    private var allRequiredConsented: Boolean = false
    /**
     * Flipped on each click of the privacy-more item, so an even number of clicks leaves it false
     * again.
     */
    private var privacyMoreOpened: Boolean = false
    private var privacyRequired: Boolean = false
    private var firstRun: Boolean = true


    override val viewModel: SignUpConsentViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BaseRegisterBinding =
        BaseRegisterBinding.inflate(inflater, container, false)


    /**
     * Observers are bound first so that repository results reach the view model. The required
     * state is computed from the options before the first click can change it.
     */
    override fun setupViews() {
        super.setupViews()
        bindViewModelObservers()
        bindButtons()
        bindTitle()
        setupOptions()
        updateRequiredState()
        fillGdprFromOptions()
        setToolbarVisible(false)

    }

    fun hidesToolbar() = true

    /**
     * Shows the action bar again, because setupViews hid it.
     */
    override fun onStop() {
        super.onStop()
        setToolbarVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        consentResponse = null
        socialType = null
        accessToken = null
    }

    override fun onVerificationRequired() {
        super<SignUpConsentView>.onVerificationRequired()
        verificationSubject.onNext(true)
    }

    override fun onNoDoubleOptIn() {
        noDoubleOptInSubject.onNext(true)
    }

    override fun onSocialSignUpSuccess(response: SocialSignResponse) {
        super<SignUpConsentView>.onSocialSignUpSuccess(response)
        // The social provider is stored before subscribers are notified.
        prefs?.setSocialUserId(socialType)
        socialSubject.onNext(true)
    }

    override fun showSnackbarError(error: String) {
        super<SignUpConsentView>.showSnackbarError(error)
        messageDisplay?.showMessage(error)
    }

    override fun showErrorMessage(errorMessage: String) {
        super<SignUpConsentView>.showErrorMessage(errorMessage)
        messageDisplay?.showMessage(errorMessage)
    }

    /**
     * Connects the repository's LiveData to the view model's observers with the fragment as
     * lifecycle owner, so callbacks arrive only while the fragment is at least started.
     */
    private fun bindViewModelObservers() {
        viewModel.run {
            repoLiveData.run {
                data.observe(this@SignUpConsentFragment, authLiveData)
                state.observe(this@SignUpConsentFragment, stateLiveData)
            }
        }
    }

    /**
     * Copies each non-null option's ticked state under its checkbox key. It does nothing while
     * gdpr is null, because unlike recordConsent it never creates the map, and options with a null
     * checkbox are skipped.
     */
    private fun fillGdprFromOptions() {
        consentResponse?.let {
            it.options?.forEach { consent ->
                signUpRequest.gdpr?.let {
                    if (consent != null) {
                        consent.checkbox?.let { key -> it.put(key, consent.ticked) }
                    }
                }
            }
        }
    }

    /**
     * Creates the gdpr map on first use. A repeated checkbox key overwrites the earlier value, so
     * the last click wins.
     */
    private fun recordConsent(it: Consent) {
        signUpRequest.run {
            if (gdpr == null) gdpr = mutableMapOf()
            gdpr?.put(it.checkbox, it.ticked)
        }
    }

    /**
     * The adapter is attached first, then clicks are handled, and only after that is the initial
     * list submitted.
     */
    private fun setupOptions() {
        binding?.consentList?.adapter =
            adapter
        adapter.itemClicks()
            .doOnNext {
                if (it.isPrivacyMore) {
                    privacyMoreOpened = !privacyMoreOpened
                }
                recordConsent(it)
                updateRequiredState()
                // If replaceOptions returns null the list is not refreshed, although the consent
                // has already been recorded and the required state recomputed.
                updateConsentList(it.replaceOptions(consentResponse?.options, it) ?: return@doOnNext)
            }.subscribe()
        // Fills the list from the response once; later refreshes come from clicks or from
        // showRequiredErrors.
        consentResponse?.let {
            it.options?.let { options -> updateConsentList(options) }
        }
    }

    private fun setToolbarVisible(visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.run { if (visible) show() else hide() }
    }

    private val adapter by lazy {
        ConsentAdapter()
    }

    /**
     * An empty list is ignored. While the RecyclerView is computing a layout the update is
     * dropped, not deferred.
     */
    private fun updateConsentList(it: List<Consent>) {
        if (it.isNotEmpty()) {
            if (binding?.consentList?.isComputingLayout != true) {
                adapter.submitItems(it)
            }
        }
    }

    private fun bindTitle() {
        binding?.titleText?.text = consentResponse?.title
    }

    /**
     * Both handlers are debounced. The privacy-more text only emits an event and does not change
     * any consent state here.
     */
    private fun bindButtons() {
        binding?.privacyMoreText?.setOnDebouncedClickListener { privacyMoreSubject.onNext(true) }
        binding?.registerButton?.setOnDebouncedClickListener {
            // Social credentials present: finish the social sign-up instead of the regular one
            if (socialType != null && accessToken != null) {
                submitSocialSignUp()
            } else {
                submitSignUp()
            }
        }
    }

    /**
     * Marks every failing option with showError and scrolls to it. When several options fail, the
     * last one wins; for example, failures at positions 1 and 3 leave the list scrolled to 3.
     */
    private fun showRequiredErrors() {
        consentResponse?.let { cr ->
            cr.options?.forEachIndexed { index, elem ->
                if (elem != null) {
                    if (elem.required == true && elem.ticked == false || elem.isPrivacyMore && privacyRequired && !privacyMoreOpened) {
                        elem.showError = true
                        binding?.consentList?.scrollToPosition(index)
                    }
                }
            }
            updateConsentList(cr.options ?: return)
        }
    }

    /**
     * The referral code is read from the field only at submit time, and it is written into the
     * shared signUpRequest.
     */
    private fun submitSignUp() {
        if (allRequiredConsented && !(privacyRequired && !privacyMoreOpened)) {
            signUpRequest.referralCode = binding?.referralCodeLayout?.getText()
            viewModel.submitSignUp(signUpRequest = signUpRequest)
        } else {
            showRequiredErrors()
        }
    }

    /**
     * Builds a fresh request whose gdpr comes from the response options, not from
     * signUpRequest.gdpr.
     */
    private fun submitSocialSignUp() {
        if (allRequiredConsented && !(privacyRequired && !privacyMoreOpened)) {
            SocialSignUpRequest().run {
                // The qualified name is needed because inside run the receiver's own accessToken
                // property shadows the companion field.
                accessToken = SignUpConsentFragment.accessToken
                referralCode = binding?.referralCodeLayout?.getText()
                gdpr = getGdpr(consentResponse?.options)
                viewModel.submitSocialSignUp(socialType, this)
            }
        } else {
            showRequiredErrors()
        }
    }

    /**
     * True when no non-null required option is unticked, so a null response or no options counts
     * as consented; e.g. required A ticked and B unticked gives false. It is computed when the
     * options are set up and again on item clicks.
     */
    private fun updateRequiredState() {
        allRequiredConsented = (consentResponse?.options?.filter {
            it?.required == true
        }?.firstOrNull { it != null && !it.ticked } == null)
    }

}
