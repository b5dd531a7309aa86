/*
 * Drives the address-detail screen. It runs the Google address lookup, the store-by-coordinates
 * lookup, and the add and update address actions, and maps each response to a view callback.
 * Store, add and update all go through the one profile address repository. storeCoordResult and
 * profileResult each act only on their own response types and ignore the rest, so both can watch
 * the same stream. Unlike the add screen, a store response that needs auto login is dropped here
 * without any sign-in. A failure shows a message only for address fetches.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.ProfileUpdateAddressResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.profile.address.AddAddressAction
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileStoreCoordAction
import com.quavebex.dominos.io.repositories.profile.address.UpdateAddressAction
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileDetailAddressViewModel(
    private val context: Context,
    private val profileAddressRepo: ProfileAddressRepository,
    private val googleRepo: GoogleAddressRepository,
    private val shares: AppPreferences
) : BaseViewModel<ProfileDetailAddressView>() {

    /**
     * Each getter reads the repository's liveData on every access. onCleared cancels through them.
     */
    val profileAddressStatus get() = profileAddressRepo.liveData
    val googleStatus get() = googleRepo.liveData

    /**
     * Each Observer only forwards to its private handler. The screen must attach it for the
     * handler to run.
     */
    val storeCoordResult = Observer<ProfileResponse> { response -> handleStoreCoords(response) }
    val profileResult = Observer<ProfileResponse> { response -> handleProfileResult(response) }
    val googleResult = Observer<BaseResponse> { response -> handleGoogleResult(response) }
    val loadState = Observer<Resource<*>> { response -> handleLoadState(response) }

    /**
     * Null parts pass into the request unchanged.
     */
    fun loadGoogleAddress(address: String?, city: String?, state: String?) {
        googleRepo.execute(context, GoogleAddressRequest(address, city, state))
    }

    /**
     * No copy of the request is kept, so nothing here can replay it after a sign-in.
     */
    fun fetchStoreByCoords(profileStoreCoordRequest: ProfileStoreCoordRequest) {
        profileAddressRepo.execute(
            context,
            ProfileStoreCoordAction(profileStoreCoordRequest)
        )
    }

    /**
     * The outcome comes back through profileResult when the response is a
     * ProfileUpdateAddressResponse.
     */
    fun updateAddress(profileAddress: ProfileAddress) {
        profileAddressRepo.execute(context, UpdateAddressAction(profileAddress))
    }

    /**
     * Cancels both repositories' work before the base class clears.
     */
    override fun onCleared() {
        profileAddressStatus.cancel()
        googleStatus.cancel()
        super.onCleared()
    }

    /**
     * The outcome comes back through profileResult when the response is a
     * ProfileAddAddressResponse.
     */
    fun addAddress(profileAddress: ProfileAddress) {
        profileAddressRepo.execute(context, AddAddressAction(profileAddress))
    }



    //Observables
    private fun handleLoadState(resource: Resource<*>) {
        when (resource.status) {
            // LOADING shows progress and locks input. Every other status unlocks the screen.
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
                    // A message appears only when the failed request was a
                    // FetchAddressesRequest and handleError did not take the error. Failed
                    // add, update and store requests only clear the loading state here.
                    if (error != null && !ErrorUtils.handleError(error, { retry() }) && (resource.data as ProfileAddressRequest?) is FetchAddressesRequest)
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

    private fun handleProfileResult(response: ProfileResponse) {
        // Add and update errors go to separate callbacks. An error with null visible text shows
        // nothing, and other response types are ignored.
        if (response is ProfileAddAddressResponse) {
            if (response.containsError)
                response.error?.visible?.let { view?.showAddError(it) }
            else
                view?.showAddressAdded()
        }else if(response is ProfileUpdateAddressResponse){
            if (response.containsError)
                response.error?.visible?.let { view?.showUpdateError(it) }
            else
                view?.showAddressUpdated()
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

    private fun handleStoreCoords(response: ProfileResponse) {
        // Manual login wins over error, error over warning, and warning over success. A warning
        // reuses showStoreError. For example, needsManualLogin and containsError both true gives
        // only showManualLogin. A response with needsAutoLogin true gets no callback.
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
