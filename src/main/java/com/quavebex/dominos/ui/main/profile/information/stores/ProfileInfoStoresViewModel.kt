/*
 * Turns the stores repository's answers into view calls. The data observer hands over today's
 * store times, and the state observer drives the progress loader and reports failures.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.repositories.addresses.stores.StoreTimesRequest
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/** The stores with today's opening hours. */
class ProfileInfoStoresViewModel(
    private val context: Context,
    private val storesRepo: StoresRepository
) : BaseViewModel<ProfileInfoStoresView>() {

    val storesState get() = storesRepo.liveData

    val timesObserver = Observer<BaseStoresResponse> { response ->
        if (response is StoresTimeResponse) {
            // An error with no visible message shows nothing, and a missing times list becomes an
            // empty list.
            if (response.containsError) response.error?.visible?.let { view?.showError(it) }
            else view?.showStores(response.times.orEmpty())
        }
    }

    val stateObserver = Observer<Resource<*>> { state ->
        when (state.status) {
            ResourceStatus.LOADING -> view?.showProgress()
            ResourceStatus.FAILED -> {
                view?.hideProgress()
                state.error?.let {
                    // A network error offers a retry. Any other error shows its message, falling
                    // back to the retry text.
                    if (!ErrorUtils.handleError(it) { view?.displayNoNetwork() }) {
                        view?.showError(ErrorUtils.getErrorMessage(it, context) ?: context.getString(R.string.errors_retry))
                    }
                }
            }
            else -> view?.hideProgress()
        }
    }

    fun loadStores() = storesRepo.execute(context, StoreTimesRequest())

    override fun onCleared() {
        // Stops the repository's work when the view model is cleared.
        storesRepo.liveData.cancel()
        super.onCleared()
    }
}
