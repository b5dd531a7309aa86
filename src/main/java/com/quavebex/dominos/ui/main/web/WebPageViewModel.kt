/*
 * Loads a web page through the repository and turns its results into view calls. pageObserver
 * handles the page that arrives. stateObserver drives the progress bar and reports request
 * failures.
 */
package com.quavebex.dominos.ui.main.web

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.web.WebPage
import com.quavebex.dominos.io.repositories.web.WebPageRequest
import com.quavebex.dominos.io.repositories.web.WebRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class WebPageViewModel(private val context: Context, private val webRepo: WebRepository) :
    BaseViewModel<WebPageView>() {

    val pageState
        get() = webRepo.liveData

    val pageObserver = Observer<WebPage> {
        // A page that carries an error shows its visible message instead. If that message is null,
        // nothing is shown at all.
        if (it.containsError) it.error?.visible?.let { message -> view?.showError(message) }
        else view?.showPage(it)
    }

    val stateObserver = Observer<Resource<*>> {
        // Every status except LOADING hides the progress bar, so both success and failure end it.
        if (it.status == ResourceStatus.LOADING) view?.showLoading() else view?.hideLoading()
        it.error?.let { error ->
            view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.getString(R.string.errors_retry))
        }
    }

    fun loadPage(pageId: String) = webRepo.execute(context, WebPageRequest(pageId))

    override fun onCleared() {
        webRepo.liveData.cancel.invoke()
        super.onCleared()
    }
}
