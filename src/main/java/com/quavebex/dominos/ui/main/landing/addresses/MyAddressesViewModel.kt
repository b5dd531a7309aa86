/*
 * Backs the saved-addresses screen by sending fetch-address and auto sign-in requests to two
 * repositories and reacting to their results and load states. It does this through four Observer
 * fields that the fragment attaches to the repositories' live data. Address results are marked
 * against the selected id in AppPreferences, sorted so that address comes first, and passed to
 * showAddresses. Load states drive the loading, content and error views, responses that need a
 * manual login send the user to login, and onCleared cancels both repositories' live data.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.repositories.addresses.AddressesRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus
import preferences.AppPreferences
import java.util.Comparator

class MyAddressesViewModel(
    private val context: Context,
    private val myAddressesRepo: AddressesRepository,
    private val shares: AppPreferences,
    private val authRepo: AuthRepository
) : BaseViewModel<MyAddressesView>() {

    /**
     * Orders addresses by whether each id equals the stored selected id. Booleans sort false
     * before true, so when o1 is selected and o2 is not, false compareTo true gives -1 and o1
     * comes first. Two unselected addresses give 0. The preference is read on every comparison.
     */
    class AddressComparator(private val model: MyAddressesViewModel) : Comparator <MyAddress?> {
        override fun compare(o1: MyAddress?, o2: MyAddress?): Int {
            //sort the selected address to top
            //if addr1 is a selected address, it should be displayed before addr2
            return (o2?.id == model.shares.getSelectedAddressId()) compareTo (o1?.id == model.shares.getSelectedAddressId())
        }
    }

    /*Worker jobs*/

    /*Marks the selected address, sorts it to the top and shows the list*/
    private fun sortAddressBasedOnSelection(addresses: MutableList<MyAddress?>) {
        //mark the currently selected address
            addresses.forEach { it?.selected = shares.getSelectedAddressId() == it?.id }
        //sort list to put selected address at top
        if (addresses.count() > 1) {
            // Only lists of two or more are sorted. sortWith keeps equal elements in their
            // relative order, so unselected addresses stay in the order received.
            addresses.sortWith(AddressComparator(this))
        }
        // This is called even for an empty list, so the view can show its empty state.
        view?.showAddresses(addresses)
    }

    /**
     * While an auth request loads, the spinner shows and retry is hidden. On failure, or in any
     * other state, the spinner is hidden and the content is shown.
     */
    private fun handleAuthState(resource: Resource<AuthRequest>) {
        when(resource.status) {
            ResourceStatus.LOADING -> view?.also {
                it.showLoading()
                it.hideRetry()
            }
            ResourceStatus.FAILED -> view?.also {
                it.hideLoading()
                it.showContent()
                val errorResponse = resource.error
                if (errorResponse != null)
                // If ErrorUtils.handleError does not take the error and the failed request was an
                // auto sign-in, a message is shown. It uses getErrorMessage's text, or the generic
                // retry string when that is null; the lambda retries through the view.
                if (!ErrorUtils.handleError(errorResponse) { it.retry() }) {
                    when (resource.data) {
                        is AutoSignInRequest -> view?.also {
                            val errorMessage = ErrorUtils.getErrorMessage(errorResponse, context)
                                ?: context.resources.getString(R.string.errors_retry)
                            it.showErrorMessage(errorMessage) }
                    }
                }
            }
            else -> view?.also {
                it.hideLoading()
                it.showContent()
            }
        }
    }

    /**
     * Only auto sign-in responses are handled; other AuthResponse types are ignored. The checks
     * run in order: manual login first, then success (recorded in preferences), then the
     * response's own function when it holds an error, and otherwise the login screen.
     */
    private fun handleAutoSignIn(authResponse: AuthResponse) {
        if (authResponse is AutoSignInResponse) {
            if (authResponse.needsManualLogin) {
                view?.navigateToLogin()
            } else if (authResponse.isSuccess) {
                shares.setSignedIn("1")
            } else if (authResponse.containsError) {
                authResponse.function()
            } else {
                //Could not auto sign in the user, take them to login
                view?.navigateToLogin()
            }
        }
    }

    private fun handleMyAddressesResponse(myAddressesResponse: MyAddressesResponse) {
        // The need for a manual login takes priority over an error. An error shows only its
        // visible text, if present, and a null address list leaves the view unchanged.
        if (myAddressesResponse.needsManualLogin) {
            view?.navigateToLogin()
        } else if (myAddressesResponse.containsError) {
            myAddressesResponse.error?.visible?.let{view?.showErrorMessage(it)}
        } else {
            val result = myAddressesResponse.addresses
            result?.let {
                sortAddressBasedOnSelection(it)
            }
        }
    }

    /**
     * Follows the same flow as handleAuthState for address fetches; a message is shown only when
     * the failed request was a FetchAddressesRequest.
     */
    private fun handleMyAddressesLoadState(resource: Resource<FetchAddressesRequest>) {
        when(resource.status) {
            ResourceStatus.LOADING -> view?.also {
                it.showLoading()
                it.hideRetry()
            }
            ResourceStatus.FAILED -> view?.also {
                it.hideLoading()
                it.showContent()
                val errorResponse = resource.error
                if (errorResponse != null)
                    if (!ErrorUtils.handleError(errorResponse) { it.retry() }) {
                        when (resource.data) {
                            is FetchAddressesRequest -> view?.also {
                                val errorMessage = ErrorUtils.getErrorMessage(errorResponse, context)
                                    ?: context.resources.getString(R.string.errors_retry)
                                it.showErrorMessage(errorMessage) }
                        }
                    }
            }
            else -> view?.also {
                it.hideLoading()
                it.showContent()
            }
        }
    }
    /*Setup livedata observers*/

    private val autoSignInLiveData =
        Observer<AuthResponse> {
            handleAutoSignIn(it)
        }

    private val addressesLiveData =
        Observer<MyAddressesResponse> {
            handleMyAddressesResponse(it)
        }

    private val addressesStateLiveData =
        Observer<Resource<FetchAddressesRequest>> {
            handleMyAddressesLoadState(it) }

    private val authStateLiveData =
        Observer<Resource<AuthRequest>> { handleAuthState(it) }

    /*Getters*/
    fun getAutoSignInLiveData(): Observer<AuthResponse> = autoSignInLiveData

    fun getAddressesLiveData(): Observer<MyAddressesResponse> = addressesLiveData

    fun getAddressesStateLiveData(): Observer<Resource<FetchAddressesRequest>> = addressesStateLiveData

    /**
     * Returns the repository's live data; the fragment observes its data and state with the
     * observers above.
     */
    fun getAddressesLoadState(): RepoLiveData = myAddressesRepo.liveData

    fun getAuthStateLiveData(): Observer<Resource<AuthRequest>> = authStateLiveData

    fun getAuthLoadState(): RepoLiveData = authRepo.liveData

    /*Request Dispatcher*/
    fun fetchAddresses() {
        // Each call builds a new request; results arrive through the observers, not through a
        // return value.
        myAddressesRepo.execute(context, FetchAddressesRequest())
    }

    fun autoSignIn() {
        authRepo.execute(context, AutoSignInRequest())
    }

    /** The add-address form may open while the screen's activity is alive. */
    fun addAddress(activity: Activity) {
        // A finishing activity passes false, and then the view opens nothing.
        view?.showAddAddressPrompt(!activity.isFinishing)
    }

    override fun onCleared() {
        // Each repository live data's cancel action runs before super.onCleared, when this view
        // model is cleared.
        myAddressesRepo.liveData.cancel.invoke()
        authRepo.liveData.cancel.invoke()
        super.onCleared()
    }
}
