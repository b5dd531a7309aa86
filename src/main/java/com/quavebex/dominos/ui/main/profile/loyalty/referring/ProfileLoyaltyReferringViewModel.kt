/*
 * Drives a loyalty referral screen. Each load method sends a counter, history or referral-code
 * request through the loyalty repository. The response observers pass each result to the attached
 * view; when a response needs auto login, they first send a sign-in request through the auth
 * repository that carries the load to rerun. authState runs that carried function once an auto
 * sign-in response arrives without error, so the reload follows the sign-in. The three
 * request-state observers toggle loading, content and error for resource status changes, and
 * onCleared cancels both live data streams.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyCounterRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyHistoryRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyReferralCodeRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class ProfileLoyaltyReferringViewModel(
    private val context: Context,
    private val loyaltyRepository: LoyaltyRepository,
    private val authRepository: AuthRepository
) : BaseViewModel<ReferringView>() {

    /**
     * The custom getter reads the repository's liveData on every access rather than holding its
     * own reference.
     */
    val loyaltyLiveData get() = loyaltyRepository.liveData

    val authLiveData get() = authRepository.liveData

    /**
     * Reacts only to LoyaltyCounterResponse; any other LoyaltyResponse subtype matches no branch
     * and is ignored.
     */
    val counterState = Observer<LoyaltyResponse> {
        when (it) {
            is LoyaltyCounterResponse -> {
                // The sign-in request is only queued here, and execution still falls through to
                // show this response's error or data; loadCounter runs again only after authState
                // sees an error-free sign-in.
                if (it.needsAutoLogin) ensureSignedIn { loadCounter() }

                if (it.containsError) {
                    // An error with no visible part shows nothing at all.
                    it.error?.visible?.let { view?.showCounterError(it) }
                } else {
                    view?.showCounter(it)
                }
            }
        }
    }

    val historyState = Observer<LoyaltyResponse> {
        when (it) {
            is LoyaltyHistoryResponse -> {
                // As with the counter, loadHistory reruns only after a successful auto sign-in.
                if (it.needsAutoLogin) ensureSignedIn { loadHistory() }

                if (it.containsError) {
                    it.error?.visible?.let { view?.showHistoryError(it) }
                } else {
                    view?.showHistory(it)
                }
            }
        }
    }

    val referralCodeState = Observer<LoyaltyResponse> {
        when (it) {
            is LoyaltyReferralCodeResponse -> {
                // loadReferralCode is the function carried through the auth request and rerun by
                // authState.
                if (it.needsAutoLogin) ensureSignedIn { loadReferralCode() }

                if (it.containsError) {
                    it.error?.visible?.let { view?.showReferralCodeError(it) }
                } else {
                    view?.showReferralCode(it)
                }
            }
        }
    }

    /**
     * Tracks request status rather than response content; it matches counterRequestState and
     * historyRequestState except for the request type checked in FAILED.
     */
    val referralCodeRequestState = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> {
                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {
                view?.let { referringView ->
                    referringView.hideLoading()
                    referringView.hideError()

                    // If handleError reports the error as handled, its retry runs and nothing
                    // further is shown.
                    it.error?.let { error ->
                        if (ErrorUtils.handleError(error) { referringView.retry() }) {
                            return@let
                        }

                        // it.data is the failed request; a failure from any other request type
                        // only clears loading and error again, with no message.
                        if (it.data is LoyaltyReferralCodeRequest) {
                            view?.showError(
                                ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            referringView.hideLoading()
                            referringView.hideError()
                        }
                    }
                }
            }

            else -> {
                view?.hideLoading()
                view?.hideError()
            }
        }
    }

    /**
     * Same status handling as referralCodeRequestState, keyed on LoyaltyCounterRequest.
     */
    val counterRequestState = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> {
                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {
                view?.let { referringView ->
                    referringView.hideLoading()
                    referringView.hideError()

                    it.error?.let { error ->
                        if (ErrorUtils.handleError(error) { referringView.retry() }) {
                            return@let
                        }

                        // Only failures from a counter request surface a message; getErrorMessage
                        // returning null falls back to the generic retry text.
                        if (it.data is LoyaltyCounterRequest) {
                            view?.showError(
                                ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            referringView.hideLoading()
                            referringView.hideError()
                        }
                    }
                }
            }

            else -> {
                view?.hideLoading()
                view?.hideError()
            }
        }
    }

    /**
     * Same status handling as the other request observers, keyed on LoyaltyHistoryRequest.
     */
    val historyRequestState = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> {
                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {
                view?.let { referringView ->
                    referringView.hideLoading()
                    referringView.hideError()

                    it.error?.let { error ->
                        if (ErrorUtils.handleError(error) { referringView.retry() }) {
                            return@let
                        }

                        if (it.data is LoyaltyHistoryRequest) {
                            view?.showError(
                                ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            referringView.hideLoading()
                            referringView.hideError()
                        }
                    }
                }
            }

            else -> {
                view?.hideLoading()
                view?.hideError()
            }
        }
    }

    /**
     * Only AutoSignInResponse is handled; other AuthResponse subtypes are ignored.
     */
    val authState = Observer<AuthResponse> {
        when (it) {
            is AutoSignInResponse -> {
                // Asking for manual login does not stop the next check, so an error-free response
                // still runs its function.
                if (it.needsManualLogin) view?.showManualLogin()

                if (it.containsError.not()) {
                    // function is the callback passed to ensureSignedIn, so a counter response
                    // that needs auto login ends here in a fresh LoyaltyCounterRequest.
                    it.function()
                }
            }
        }
    }

    /**
     * A new request object is built on every call.
     */
    fun loadCounter() {
        loyaltyRepository.execute(context, LoyaltyCounterRequest())
    }

    fun loadHistory() {
        loyaltyRepository.execute(context, LoyaltyHistoryRequest())
    }

    fun loadReferralCode() {
        loyaltyRepository.execute(context, LoyaltyReferralCodeRequest())
    }

    /**
     * This is the only place in the view model that hands a callback to the auth repository, and
     * authState is the only place that invokes one.
     */
    fun ensureSignedIn(function: () -> Unit) {
        authRepository.execute(context, AuthRequest(function))
    }

    override fun onCleared() {
        // Both streams are cancelled before super.onCleared runs.
        loyaltyLiveData.cancel()
        authLiveData.cancel()

        super.onCleared()
    }
}
