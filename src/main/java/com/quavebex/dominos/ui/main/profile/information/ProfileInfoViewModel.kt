/*
 * Fetches the profile information pages and turns the repository's answers into view calls, with
 * one observer for loading, one for failures and one for the pages. Each getter returns the same
 * stored observer instance every time it is called.
 */
package com.quavebex.dominos.ui.main.profile.information

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class ProfileInfoViewModel(
    private val context: Context,
    val repository: ProfileInfoRepository
) : BaseViewModel<ProfileInfoView>() {

    val liveData
        get() = repository.liveData

    /** Each observer is one instance, so a screen that observes again with each view adds none. */
    fun loadingObserver() = loading
    /**
     * Every status except LOADING hides the loader.
     */
    private val loading = Observer<Resource<*>> {
        if (it.status == ResourceStatus.LOADING) view?.showLoading() else view?.hideLoading()
    }

    /** A failed load: no network offers a retry, any other error shows the server's message. */
    fun errorObserver() = failure
    /**
     * Only FAILED resources that carry an error get past the first line.
     */
    private val failure = Observer<Resource<*>> { resource ->
        val error = resource.error?.takeIf { resource.status == ResourceStatus.FAILED } ?: return@Observer
        // When handleError returns true, the message below is skipped.
        if (ErrorUtils.handleError(error) { view?.displayNoNetwork() }) return@Observer
        view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.getString(R.string.errors_retry))
    }

    fun pagesObserver() = pages
    private val pages = Observer<PagesResponse> {
        // An answer with an error but no visible message shows nothing.
        if (it.containsError) it.error?.visible?.let { message -> view?.showError(message) }
        else view?.onPagesLoaded(it)
    }

    fun fetchPages() = repository.execute(context, ProfileRequest())

    override fun onCleared() {
        // Stops the repository's work when the view model is cleared.
        repository.liveData.cancel()
        super.onCleared()
    }
}
