/*
 * Drives the add-address screen. It sends a Google address lookup and a store-by-coordinates
 * lookup through two repositories, then turns their responses into calls on the attached view. The
 * screen attaches the Observer fields to the exposed LiveData, and each field forwards values to a
 * private handler. The last store request is kept: when its response asks for auto login, the auth
 * repository signs in and then repeats the lookup. Load-state updates from any repository toggle
 * the loading indicator and the input lock.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileStoreCoordAction
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileAddAddressViewModel(
    private val context: Context,
    private val googleRepo: GoogleAddressRepository,
    private val profileAddressRepo: ProfileAddressRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BaseViewModel<ProfileAddAddressView>() {

    /**
     * Each getter reads the repository's liveData on every access. onCleared cancels through these
     * same getters.
     */
    val profileAddressStatus get() = profileAddressRepo.liveData

    val authStatus get() = authRepo.liveData

    val googleStatus get() = googleRepo.liveData


    /**
     * Each Observer only forwards the value to its private handler, so the screen must attach it
     * to the matching LiveData for anything to happen.
     */
    val storeCoordResult = Observer<ProfileResponse> { response -> this.handleStoreCoords(response) }
    val googleResult = Observer<BaseResponse> { response -> handleGoogleResult(response) }
    val autoSignInResult = Observer<AuthResponse> { response -> handleAutoSignIn(response) }
    val loadState = Observer<Resource<*>> { response -> handleLoadState(response) }

    /**
     * Any of the three parts may be null; they go into the request unchanged.
     */
    fun loadGoogleAddress(address: String?, city: String?, state: String?) {
        googleRepo.execute(context, GoogleAddressRequest(address, city, state))
    }

    /** The last store lookup, made again after an auto sign-in. */
    private var storeCoordRequest: ProfileStoreCoordRequest? = null

    fun fetchStoreByCoords(profileStoreCoordRequest: ProfileStoreCoordRequest) {
        // This is saved before executing, so the replay after auto sign-in uses the most recent
        // lookup rather than an older one.
        storeCoordRequest = profileStoreCoordRequest
        profileAddressRepo.execute(context, ProfileStoreCoordAction(profileStoreCoordRequest))
    }

    /**
     * Cancels the work of all three repositories before the base class does its own clearing.
     */
    override fun onCleared() {
        googleStatus.cancel()
        profileAddressStatus.cancel()
        authStatus.cancel()
        super.onCleared()
    }


    //Observables
    private fun handleAutoSignIn(response: AuthResponse) {
        // The two checks are independent. A response can show manual login and still run its
        // function when it carries no error. Responses of other types are ignored.
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin)
                view?.showManualLogin()
            if (!response.containsError)
                response.function()
        }
    }

    private fun handleGoogleResult(response: BaseResponse) {
        // Non-Google responses are ignored. An error whose visible text is null shows nothing.
        if (response is GoogleResponse) {
            if (response.containsError)
                response.error?.visible?.let { view?.showGoogleError(it) }
            else
                view?.showGoogleResult(response)
        }
    }

    private fun handleLoadState(resource: Resource<*>) {
        // LOADING shows progress and locks input. Every status other than LOADING and FAILED only
        // restores the screen.
        when (resource.status) {
            ResourceStatus.LOADING -> {
                view?.apply {
                    showLoading()
                    disableInput()
                }
            }
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideLoading()
                    enableInput()
                    val error = resource.error
                    // If handleError takes the error, no message is shown. Otherwise getErrorMessage is
                    // used, with the generic retry string when it returns null.
                    if (error != null && !ErrorUtils.handleError(error, { retry() }))
                        view?.showError(
                            ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(
                                R.string.errors_retry
                            )
                        )
                }
            }
            else -> {
                view?.apply {
                    hideLoading()
                    enableInput()
                }
            }
        }
    }

    private fun handleStoreCoords(response: ProfileResponse) {
        // A response that needs auto login signs in again and repeats the lookup. Manual login
        // wins over error, error over warning, and warning over success. A warning reuses the
        // store-error display.
        if (response is StoreByCoords && response.needsAutoLogin)
            // The lambda reads storeCoordRequest when it runs, so a null request means sign-in
            // happens but no lookup is repeated. The replay goes back through fetchStoreByCoords,
            // which saves the request again.
            authRepo.execute(context, AuthRequest { storeCoordRequest?.let(::fetchStoreByCoords) })
        // Example: needsAutoLogin false, needsManualLogin false, containsError false and
        // showWarning true shows the warning text via showStoreError, or nothing if that text is
        // null. Responses that are not StoreByCoords fail both checks and are ignored.
        if (response is StoreByCoords && !response.needsAutoLogin)
            if (response.needsManualLogin)
                view?.showManualLogin()
            else if (response.containsError)
                response.error?.visible?.let { view?.showStoreError(it) }
            else if (response.showWarning)
                response.warning?.visible?.let { view?.showStoreError(it) }
            else
                view?.showStoreByCoords(response)
    }
}
