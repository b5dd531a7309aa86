package com.quavebex.dominos.ui.main.profile.addresses

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.profile.address.DeleteAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

/**
 * Routes address-repository results and states to the view. A fetch that needs re-authentication
 * triggers auto sign-in, which then retries the fetch.
 */
class ProfileAddressesViewModel(
	private val context: Context,
	private val profileAddressRepo: ProfileAddressRepository,
	private val authRepo: AuthRepository,
	private val shares: AppPreferences,
) : BaseViewModel<ProfileAddressesView>() {

	//--------------------------------------
	// Lifecycle methods
	//--------------------------------------

	override fun onCleared() {
		// Drops pending actions on both repositories so no queued work runs after this ViewModel
		// is gone.
		addressesRepoLiveData.cancel()
		authRepoLiveData.cancel()
		super.onCleared()
	}

	//--------------------------------------
	// Internal
	//--------------------------------------

	private fun onAuthResponse(authResponse: AuthResponse) {
		// Only auto sign-in responses carry the follow-up function; other auth responses are
		// ignored here.
		if (authResponse !is AutoSignInResponse) return

		// We need to signal to the user that we need to be manually logged back in
		// which means they need to go to the login screen again.
		if (authResponse.needsManualLogin) {
			view?.showManualLogin()
		}

		// If we do not have any error, we continue on to the next action
		if (!authResponse.containsError) {
			// The function given to autoSignIn runs only after a sign-in without error, e.g. the
			// loadAddresses retry.
			authResponse.function.invoke()
		}
	}

	private fun onRepoState(resource: Resource<*>) {
		// A local copy lets the null check smart-cast inside the FAILED branch and the retry
		// lambda.
		val view = view
		when (resource.status) {
			ResourceStatus.LOADING -> {
				view?.showLoading()
				view?.hideContent()
			}
			ResourceStatus.FAILED -> {
				if (view != null) {
					view.hideLoading()
					view.showContent()
					val error = resource.error
					if (error != null) {
						// Auth errors go to ErrorUtils with a retry callback; only unhandled
						// errors reach the branches below.
						val handled = ErrorUtils.handleAuthError(error,  {
							view.retry()
						})
						if (!handled) {
							// Only a failed fetch shows a message, falling back to the generic
							// retry text; other failed requests just restore the content.
							if (resource.data is FetchAddressesRequest) {
								val errorMessage = ErrorUtils.getErrorMessage(error, context)
									?: context.resources.getString(R.string.errors_retry)
								view.showError(errorMessage)
							} else {
								view.hideLoading()
								view.showContent()
							}
						}
					}
				}
			}
			else -> {
				view?.hideLoading()
				view?.showContent()
			}
		}
	}

	private fun onProfileResponse(addressesResponse: ProfileResponse) {
		if (addressesResponse is ProfileAddressesListResponse) {
			// We need to log back in and try to get the addresses again
			if (addressesResponse.needsAutoLogin) {
				autoSignIn({ loadAddresses() })
			}

			// We need to signal to the user that we need to be manually logged back in
			// which means they need to go to the login screen again.
			else if (addressesResponse.needsManualLogin) {
				view?.showManualLogin()
			}

			// We have some sort of error
			// We display them here.
			else if (addressesResponse.containsError) {
				addressesResponse.error?.visible?.let { view?.showErrorMessage(it) }
			}

			// Finally, we have no errors to handle
			// and we may continue showing the address list.
			else {
				view?.showAddresses(addressesResponse)
			}
		} else if (addressesResponse is ProfileDeleteAddressResponse) {
			if (addressesResponse.containsError) {
				addressesResponse.error?.visible?.let { view?.showErrorSnackbar(it) }
			} else {
				view?.onAddressDeleted()
			}
		}
	}

	val authLiveData = Observer<AuthResponse>(::onAuthResponse)

	val authRepoLiveData: RepoLiveData
		get() = authRepo.liveData

	fun autoSignIn(function: () -> Unit) {
		authRepo.execute(context, AuthRequest(function))
	}

	val stateLiveData = Observer<Resource<*>>(::onRepoState)

	val addressesRepoLiveData: RepoLiveData
		get() = profileAddressRepo.liveData

	val profileLiveData = Observer<ProfileResponse>(::onProfileResponse)

	fun loadAddresses() {
		profileAddressRepo.execute(context, FetchAddressesRequest())
	}

	/** After an automatic sign-in, the add-address form may open while the activity is alive. */
	fun addAddress(activity: Activity) {
		autoSignIn { view?.onAddAddressRequested(!activity.isFinishing) }
	}

	/**
	 * Delete results come back through profileLiveData as ProfileDeleteAddressResponse.
	 */
	fun deleteAddress(profileAddress: ProfileAddress) {
		view?.let {
			it.hideLoading()
			it.showContent()
		}
		profileAddressRepo.execute(context, DeleteAddressRequest(profileAddress))
	}
}
