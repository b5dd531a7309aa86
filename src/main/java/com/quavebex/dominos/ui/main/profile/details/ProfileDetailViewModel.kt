/*
 * Drives the profile detail screen through three repositories that load, refresh, update and
 * delete the profile, submit consent and sign in automatically. The business methods only start
 * requests with execute; results come back through the public observer fields, which map each
 * response type and resource status onto ProfileDetailView calls. resourceObserver handles loading
 * and failure, profileObserver dispatches by response subtype, consentObserver handles consent
 * results and authObserver runs a deferred callback after auto sign-in. Every view call goes
 * through getView()?, so nothing is shown when no view is attached.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRequest
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.LoadProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.RefreshProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.UpdateProfileDetailTask
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileDetailViewModel(
    private val context: Context,
    private val profileDetailRepo: ProfileDetailRepository,
    private val profileConsentRepo: ProfileConsentRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BaseViewModel<ProfileDetailView>() {

    //region 00 - LOCAL STATE METHODS

    /**
     * Callback invoked when this [ViewModel] is about to be destroyed.
     *
     * You can use this to clean up any resources that you have established.
     *
     * Called by the [ViewModel] system to cleanup and prevent memory leaks.
     */
    override fun onCleared() {
        // Cancels the live data of all three repositories; logout also calls this method directly,
        // so it can run before the framework does.
        profileDetailRepo.liveData.cancel()
        profileConsentRepo.liveData.cancel()
        authRepo.liveData.cancel()
        super.onCleared()
    }

    //endregion

    //region 10 - OBSERVERS

    val authObserver = Observer<AuthResponse> {
        // The manual-login and error checks are independent: a response that asks for manual login
        // but has no error still runs its callback.
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) getView()?.showManualLogin()
            if (!it.containsError) it.function.invoke()
        }
    }

    /**
     * LOADING shows progress and disables input; FAILED and every other status hide progress and
     * enable it again.
     */
    val resourceObserver = Observer<Resource<*>> {
        when (it.status) {
            ResourceStatus.LOADING -> getView()?.apply {
                showLoading()
                disableInput()
            }
            ResourceStatus.FAILED -> {
                getView()?.apply {
                    hideLoading()
                    enableInput()
                    // Only a failed LoadProfileDetailRequest produces a message; failures of
                    // refresh, update, consent or sign-in just stop the loading state without one.
                    when (it.data) {
                        is LoadProfileDetailRequest -> {
                            it.error?.apply {
                                // A logged-out user gets no error for a failed load; otherwise the
                                // ErrorUtils message is shown, or the generic retry string when it
                                // returns null.
                                if (shares.isLoggedIn()) {
                                    getView()?.showError(
                                        ErrorUtils.getErrorMessage(this, context)
                                            ?: context.resources.getString(R.string.errors_retry)
                                    )
                                }
                            }
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
            else -> getView()?.apply {
                hideLoading()
                enableInput()
            }
        }
    }

    val profileObserver = Observer<ProfileResponse> {
        if (it is ProfileDetailResponse) {
            // needsAutoLogin is tested first, so a response flagged for both auto and manual login
            // tries auto sign-in instead of prompting; the details are loaded again after it.
            if (it.needsAutoLogin) {
                autoSignIn { loadProfileDetail() }
            } else if (it.needsManualLogin) {
                getView()?.showManualLogin()
            } else if (it.containsError) {
                it.error?.visible?.let { getView()?.showError(it) }
            } else {
                // This cast only succeeds if a ProfileDetailResponse is also a ProfileDetail;
                // otherwise it throws ClassCastException.
                getView()?.showProfileDetail(it as ProfileDetail)
            }
        } else if (it is ProfileDetailUpdateResponse) {
            if (it.containsError) {
                it.error?.visible?.let { getView()?.showError(it) }
            } else {
                // The warning text may be null, which showUpdateWarning accepts.
                getView()?.showUpdateWarning(it.warning?.visible)
            }
        } else if (it is ProfileDeleteResponse) {
            // The error is checked first. A success is reported even with no warning text, and a
            // non-success is still reported as success when it carries visible warning text. With
            // neither, nothing is shown.
            if (it.containsError) {
                it.error?.visible?.let { getView()?.showError(it) }
            } else if (it.isSuccess) {
                getView()?.showDeleteSuccess(it.warning?.visible)
            } else if (it.warning != null) {
                it.warning?.visible?.let { getView()?.showDeleteSuccess(it) }
            }
        }
    }

    val consentObserver = Observer<ConsentResponse> {
        // Because hasOptions() is compared with == false, an error response whose options exist,
        // or whose result is null, still goes to showConsent.
        if (it.containsError && it.hasOptions() == false) {
            it.error?.visible?.let { getView()?.showConsentError(it) }
        } else {
            getView()?.showConsent(it)
        }
    }

    //endregion

    //region 20 - BUSINESS LOGIC METHODS

    fun getAuthLoadingState() = authRepo.liveData

    /**
     * Wraps the callback in an AuthRequest; the sign-in result reaches authObserver.
     */
    fun autoSignIn(function: () -> Unit) = authRepo.execute(context, AuthRequest(function))

    fun getConsentLoadingState() = profileConsentRepo.liveData

    /**
     * The case string is passed to ConsentRequest unchanged; the result arrives through
     * consentObserver.
     */
    fun submitConsent(case: String) = profileConsentRepo.execute(context, ConsentRequest(case))

    fun getProfileLoadingState() = profileDetailRepo.liveData

    fun loadProfileDetail() = profileDetailRepo.execute(context, LoadProfileDetailRequest())

    /**
     * Unlike loadProfileDetail, a failed refresh shows no error, because resourceObserver only
     * reports LoadProfileDetailRequest failures.
     */
    fun refreshProfileDetail() = profileDetailRepo.execute(context, RefreshProfileDetailRequest())

    /**
     * A failed update is likewise not reported by resourceObserver, whose error branch matches
     * only LoadProfileDetailRequest.
     */
    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) =
        profileDetailRepo.execute(context, UpdateProfileDetailTask(profileDetailUpdateRequest))

    fun logout() {
        // Clears every stored preference before cancelling the repositories' live data, so
        // isLoggedIn is read from the cleared preferences afterwards.
        shares.clear()
        onCleared()
    }

    // endregion
}
