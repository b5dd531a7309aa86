/*
 * Connects the auth, loyalty, consent, profile-detail and profile-info repositories to a
 * LoyaltyView. Request methods pass a new request object and the context to a repository's
 * execute, and each repository's liveData is exposed through a get...State method. The observers
 * are handed out through getters rather than attached here, so they react only once a caller
 * observes the state live data with them. Data observers turn response bodies into view calls, and
 * result observers turn LOADING and FAILED states into progress and error calls, with errors
 * routed through ErrorUtils. Sign-in can be rerun with a follow-up action through autoSignIn, and
 * onCleared cancels all five live data sources.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRequest
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.LoadProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.UpdateProfileDetailTask
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class LoyaltyViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val loyaltyRepo: LoyaltyRepository,
    private val consentRepo: ProfileConsentRepository,
    private val profileDetailRepo: ProfileDetailRepository,
    private val profileRepo: ProfileInfoRepository
) : BaseViewModel<LoyaltyView>() {

    /**
     * Only AutoSignInResponse is handled, and any other AuthResponse is ignored. A manual-login
     * demand takes precedence over the stored function, and the function runs only when the
     * response has no error, so a failed sign-in drops it without any view call.
     */
    private val authObserver = Observer<AuthResponse> { response ->
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) {
                view?.showManualLogin()
            } else if (!response.containsError) {
                response.function.invoke()
            }
        }
    }

    /**
     * An error response that still has options is shown as consent rather than as an error. An
     * error without options whose visible text is null produces no view call at all.
     */
    private val consentObserver = Observer<ConsentResponse> { response ->
        if (response.containsError && response.hasOptions() == false) {
            response.error?.visible?.let { view?.showConsentError(it) }
        } else {
            view?.showConsent(response)
        }
    }

    /**
     * LOADING shows the progress and the content together. FAILED clears both and then gives
     * ErrorUtils.handleError the first chance, with view.retry as its callback. Every other status
     * clears the progress and the error state.
     */
    private val consentResultObserver = Observer<Resource<*>> { result ->
        when (result.status) {
            ResourceStatus.LOADING -> view?.let {
                it.showProgress()
                it.showContent()
            }
            ResourceStatus.FAILED -> view?.let {
                it.hideProgress()
                it.hideError()
                val error = result.error
                if (error != null) {
                    // A handled error leaves the let block, so no message is shown on top of the
                    // handler's own action.
                    if (ErrorUtils.handleError(error) { it.retry() }) return@let

                    val data = result.data
                    // A message is shown only when the result's data is a ConsentRequest, and the
                    // text falls back to errors_retry when ErrorUtils has none. A FAILED result
                    // with a null error leaves the view cleared and silent.
                    when (data) {
                        is ConsentRequest -> it.showError(
                            ErrorUtils.getErrorMessage(error, context)
                                ?: context.resources.getString(R.string.errors_retry)
                        )
                        else -> {
                            it.hideProgress()
                            it.hideError()
                        }

                    }
                }
            }
            else -> view?.let {
                it.hideProgress()
                it.hideError()
            }
        }
    }

    /**
     * This follows the consent result observer step for step, keyed on ProfileRequest instead of
     * ConsentRequest.
     */
    private val profileInfoResultObserver = Observer<Resource<*>> { result ->
        when (result.status) {
            ResourceStatus.LOADING -> view?.let {
                it.showProgress()
                it.showContent()
            }
            ResourceStatus.FAILED -> view?.let {
                it.hideProgress()
                it.hideError()
                val error = result.error
                if (error != null) {
                    if (ErrorUtils.handleError(error) { it.retry() }) return@let
                    val data = result.data
                    when (data) {
                        is ProfileRequest -> it.showError(
                            ErrorUtils.getErrorMessage(error, context)
                                ?: context.resources.getString(R.string.errors_retry)
                        )
                        else -> {
                            it.hideProgress()
                            it.hideError()
                        }
                    }
                }
            }
            else -> view?.let {
                it.hideProgress()
                it.hideError()
            }
        }
    }

    /**
     * The checks run in a fixed order: auto-login, then manual login, then error, then success.
     * Any ProfileResponse that is not a PagesResponse is ignored.
     */
    private val pagesObserver = Observer<ProfileResponse> {
        when (it) {
            is PagesResponse -> {
                if (it.needsAutoLogin) {
                    // Each response that needs auto-login starts a sign-in whose callback loads
                    // the profile info again, which produces a fresh PagesResponse.
                    autoSignIn {
                        loadProfileInfo()
                    }
                } else if (it.needsManualLogin) {
                    view?.showManualLogin()
                } else if (it.containsError) {
                    // An error whose visible text is null produces no view call.
                    it.error?.visible?.let { visible ->
                        view?.showPagesError(visible)
                    }
                } else {
                    view?.showPages(it)
                }
            }
        }
    }

    /**
     * Unlike the consent and profile-info result observers, this one tries
     * ErrorUtils.handleAuthError before the generic handler. Its callback signs in again and then
     * repeats the operation that failed. Only the two request types below can lead to a message.
     */
    private val profileDetailResultObserver = Observer<Resource<*>> { result ->
        when (result.status) {
            ResourceStatus.LOADING -> view?.let {
                it.showProgress()
                it.showContent()
            }
            ResourceStatus.FAILED -> view?.let {
                it.hideProgress()
                it.hideError()
                val data = result.data
                when (data) {
                    is LoadProfileDetailRequest -> {
                        val error = result.error
                        if (error != null) {
                            // An auth failure while loading signs in again and then loads the
                            // detail once more.
                            if (ErrorUtils.handleAuthError(error) { autoSignIn { loadProfileDetail() } }) return@let
                            if (ErrorUtils.handleError(error) { it.retry() }) return@let
                            it.showError(
                                ErrorUtils.getErrorMessage(error, context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        }
                    }
                    is UpdateProfileDetailTask -> {
                        val error = result.error
                        if (error != null) {
                            // The update is repeated with data.request, the payload carried by the
                            // failed task, so the user's edit is resent after signing in.
                            if (ErrorUtils.handleAuthError(error) {
                                    autoSignIn {
                                        updateProfileDetail(data.request)
                                    }
                                }) return@let
                            if (ErrorUtils.handleError(error) { it.retry() }) return@let
                            it.showError(
                                ErrorUtils.getErrorMessage(error, context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        }
                    }

                    else -> {
                        it.hideProgress()
                        it.hideError()
                    }
                }
            }
            else -> view?.let {
                it.hideProgress()
                it.hideError()
            }
        }
    }

    /**
     * Handles both loading and updating of the detail, since both results arrive on the same
     * profileDetailRepo live data.
     */
    private val profileDetailObserver = Observer<ProfileResponse> {
        when (it) {
            is ProfileDetailResponse -> {
                if (it.containsError) {
                    it.error?.visible?.let { visible ->
                        view?.showDetailError(visible)
                    }
                } else {
                    // The cast requires every error-free ProfileDetailResponse to also be a
                    // ProfileDetail.
                    view?.showProfileDetail(it as ProfileDetail)
                }

            }
            is ProfileDetailUpdateResponse -> {
                if (it.containsError) {
                    it.error?.visible?.let { visible -> view?.showDetailError(visible) }
                } else if (it.showWarning) {
                    it.warning?.visible?.let { visible -> view?.showDetailError(visible) }
                } else {
                    view?.showDetailUpdated()
                }
            }
        }
    }

    fun getConsentState(): RepoLiveData {
        return consentRepo.liveData
    }


    /**
     * The outcome arrives on consentRepo.liveData rather than as a return value.
     */
    fun submitConsent(case: String) {
        consentRepo.execute(context, ConsentRequest(case))
    }

    fun getLoyaltyState(): RepoLiveData {
        return loyaltyRepo.liveData
    }

    fun getAuthObserver(): Observer<AuthResponse> {
        return authObserver
    }

    fun getConsentResultObserver(): Observer<Resource<*>> {
        return consentResultObserver
    }

    fun getConsentObserver(): Observer<ConsentResponse> {
        return consentObserver
    }


    fun getProfileInfoResultObserver(): Observer<Resource<*>> {
        return profileInfoResultObserver
    }

    fun getPagesObserver(): Observer<ProfileResponse> {
        return pagesObserver
    }

    fun getProfileDetailResultObserver(): Observer<Resource<*>> {
        return profileDetailResultObserver
    }

    fun getProfileDetailObserver(): Observer<ProfileResponse> {
        return profileDetailObserver
    }

    /**
     * A new ProfileRequest is built on each call, and its result reaches pagesObserver and
     * profileInfoResultObserver through profileRepo.liveData.
     */
    fun loadProfileInfo() {
        profileRepo.execute(context, ProfileRequest())
    }

    /**
     * Loading and updating share profileDetailRepo, so profileDetailResultObserver tells them
     * apart by the request type carried in the result data.
     */
    fun loadProfileDetail() {
        profileDetailRepo.execute(context, LoadProfileDetailRequest())
    }

    fun getProfileInfoState(): RepoLiveData {
        return profileRepo.liveData
    }

    fun getProfileDetailState(): RepoLiveData {
        return profileDetailRepo.liveData
    }

    /**
     * The request is wrapped in UpdateProfileDetailTask, which lets the failure path recover it
     * and resend it after signing in again.
     */
    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        profileDetailRepo.execute(context, UpdateProfileDetailTask(profileDetailUpdateRequest))
    }


    /**
     * The live data of all five repositories is cancelled before super.onCleared, so no pending
     * request calls back into a cleared view model.
     */
    override fun onCleared() {
        authRepo.liveData.cancel()
        loyaltyRepo.liveData.cancel()
        consentRepo.liveData.cancel()
        profileDetailRepo.liveData.cancel()
        profileRepo.liveData.cancel()
        super.onCleared()
    }

    /**
     * The function travels inside the AuthRequest. In this class it is the operation to repeat
     * once sign-in succeeds, as passed from pagesObserver and profileDetailResultObserver.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepo.execute(context, AuthRequest(function))
    }

    fun getAuthState(): RepoLiveData {
        return authRepo.liveData
    }

}
