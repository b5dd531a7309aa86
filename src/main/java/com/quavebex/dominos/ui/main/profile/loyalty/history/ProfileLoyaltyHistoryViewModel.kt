/*
 * Loads the loyalty history through the loyalty repository and turns its LiveData updates into
 * calls on the attached view. The fragment observes the repository's data and status streams, plus
 * the auth data stream, using the Observer fields returned by the getters. loyaltyData shows the
 * history or its error, and it passes loadHistory as the callback to autoSignIn when the response
 * needs auto login. authData runs the callback carried by an auto sign-in response that has no
 * error. resourceData maps each status to loading, content and error calls on the view.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyHistoryRequest
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class ProfileLoyaltyHistoryViewModel(
    private val context: Context,
    private val loyaltyRepo: LoyaltyRepository,
    private val authRepo: AuthRepository
) : BaseViewModel<ProfileLoyaltyHistoryView>() {

    override fun onCleared() {
        // cancel is a function. It is invoked for both states before the base class clears.
        getLoyaltyState().cancel()
        getAuthState().cancel()
        super.onCleared()
    }

    /**
     * The callback is wrapped in an AuthRequest; authData later invokes the function carried by an
     * AutoSignInResponse.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepo.execute(context, AuthRequest(function))
    }

    fun loadHistory() {
        loyaltyRepo.execute(context, LoyaltyHistoryRequest())
    }

    fun getAuthState() = authRepo.liveData

    fun getLoyaltyState() = loyaltyRepo.liveData

    /**
     * These getters return properties declared below; they are called after construction, when
     * those fields are already set.
     */
    fun getResourceData() = resourceData

    fun getLoyaltyData() = loyaltyData

    fun getAuthData() = authData

    private val authData = Observer<AuthResponse> { response ->
        when (response) {
            is AutoSignInResponse -> {
                // The two checks are independent: a response can show manual login and still run
                // the callback when it has no error.
                if (response.needsManualLogin) view?.showManualLogin()
                if (!response.containsError) response.function.invoke()
            }
        }
    }

    private val loyaltyData = Observer<LoyaltyResponse> { response ->
        when (response) {
            is LoyaltyHistoryResponse -> {
                // Starting auto login does not end handling, so this response's error or history
                // is still shown. For example, needsAutoLogin true with containsError false signs
                // in and also shows the history.
                if (response.needsAutoLogin) autoSignIn { loadHistory() }
                // An error is shown only when it has a visible part; otherwise a failed response
                // shows nothing.
                if (response.containsError) response.error?.visible?.let { view?.showError(it) }
                else view?.showHistory(response)
            }
        }
    }

    private val resourceData = Observer<Resource<LoyaltyRequest>> { resource ->
        when(resource.status) {
            // LOADING shows both the loading indicator and the content.
            ResourceStatus.LOADING -> {
                view?.apply {
                    showLoading()
                    showContent()
                }
            }
            // FAILED hides loading and content before it decides whether to show a message.
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideLoading()
                    hideContent()
                    // Only a failed LoyaltyHistoryRequest shows a message. It falls back to the
                    // retry string when getErrorMessage gives null.
                    resource.error?.let {
                        // When handleError returns true, no message is shown here. retry is
                        // passed for handleError to use.
                        if(ErrorUtils.handleError(it) { retry() }) return@let
                        (when (resource.data) {
                            is LoyaltyHistoryRequest -> view?.showErrorMessage(ErrorUtils.getErrorMessage(it, context) ?: context.resources.getString(R.string.errors_retry))
                            else ->{
                                // Requests of any other type show no message; loading and content
                                // are only hidden.
                                hideLoading()
                                hideContent()
                            }
                        })
                    }
                }
            }
            else -> {
                // Every remaining status hides both loading and content.
                view?.apply {
                    hideLoading()
                    hideContent()
                }
            }
        }
    }
}
