/*
 * Drives the checkout edit-user-info screen by sending profile load, profile update and sign-in
 * requests to two repositories, then reacting to the results through three observers. Request
 * state (loading, failed, other) arrives in stateObserver. It toggles the view's loading UI and,
 * on failure, picks its error handling by the type of request held in resource.data. A failed load
 * caused by an auth error signs in and then reloads, while a failed update is not retried. Update
 * outcomes come through profileObserver and sign-in outcomes through authObserver, and both
 * repositories' live data are cancelled when the model is cleared.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.profile.detail.LoadProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailResult
import com.quavebex.dominos.io.repositories.profile.detail.UpdateProfileDetailTask
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/**
 * Handles editing of the user's info at the checkout page
 */
class CheckoutEditUserInfoViewModel(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val profileDetailRepo: ProfileDetailRepository
) : BaseViewModel<CheckoutEditUserInfoView>() {

    /**
     * Custom getters, so each access reads the repository's current live data rather than a value
     * captured at construction.
     */
    val authLiveData: RepoLiveData get() = authRepo.liveData
    val profileLiveData: RepoLiveData get() = profileDetailRepo.liveData

    /**
     * The callback travels inside an AuthRequest, and authObserver calls response.function() only
     * after a sign-in that needs no manual login and carries no error.
     */
    fun signInThen(function: () -> Unit) {
        authRepo.execute(context, AuthRequest(function))
    }

    fun loadProfileDetail() {
        profileDetailRepo.execute(context, LoadProfileDetailRequest())
    }

    fun updateProfileDetail(request: ProfileDetailUpdateRequest) {
        profileDetailRepo.execute(context, UpdateProfileDetailTask(request))
    }

    val stateObserver = Observer<Resource<ProfileDetailResult>> { resource ->

        when (resource.status) {

            // showContent is called together with showLoading, so content is shown while a request
            // is running.
            ResourceStatus.LOADING -> view?.apply {
                showLoading()
                showContent()
            }

            ResourceStatus.FAILED -> view?.apply {
                hideLoading()
                onRequestDone()

                // resource.data holds the request that failed, so the type matched here decides
                // whether a sign-in retry is offered.
                when (resource.data) {

                    is LoadProfileDetailRequest -> resource.error?.let { error ->
                        when {
                            // When handleAuthError returns true, short-circuiting skips
                            // handleError, and the auth path signs in and then reissues
                            // loadProfileDetail. A message is shown only when both return false,
                            // falling back to errors_retry if getErrorMessage gives null.
                            ErrorUtils.handleAuthError(error) { signInThen { loadProfileDetail() } }
                                    || ErrorUtils.handleError(error) { dismiss() } -> Unit
                            else -> view?.showErrorMessage(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }

                    is UpdateProfileDetailTask -> resource.error?.let { error ->
                        when {
                            // Update failures get no sign-in retry; the error goes straight to
                            // handleError, and a message is shown only if that returns false.
                            ErrorUtils.handleError(error) { dismiss() } -> Unit
                            else -> view?.showErrorMessage(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }

                    else -> {
                        hideLoading()
                        onRequestDone()
                    }
                }
            }

            else -> view?.apply {
                hideLoading()
                onRequestDone()
            }
        }
    }


    /**
     * needsManualLogin is checked first, so it wins even when containsError is also set. An error
     * on its own is dropped silently, and other AuthResponse types are ignored.
     */
    val authObserver = Observer<AuthResponse> { response ->
        when (response) {
            is AutoSignInResponse -> when {
                response.needsManualLogin -> view?.showManualLogin()

                response.containsError -> Unit

                else -> response.function()
            }
        }
    }

    val profileObserver = Observer<ProfileResponse> { response ->
        when (response) {
            is ProfileDetailUpdateResponse -> {
                when {
                    // If error or its visible text is null, nothing is shown and onProfileUpdated
                    // is not called either.
                    response.containsError -> {
                        response.error?.visible?.also {
                            view?.showError(it)
                        }
                    }
                    else -> view?.onProfileUpdated()
                }
            }
        }
    }

    override fun onCleared() {
        // Both repositories are cleaned up before super.onCleared().
        profileLiveData.cancel()
        authLiveData.cancel()
        super.onCleared()
    }


}
