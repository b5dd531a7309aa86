/*
 * Loads home banners through BannersRepository and turns its live data into HomeView calls.
 * loadBanners starts a request. The fragment observes the repository's data and state streams with
 * the two observers declared here. Banner lists go to showBanners or showEmptyState. Failed and
 * finished states hide the loaders. onCleared cancels the repository's work.
 */
package com.quavebex.dominos.ui.main.home

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.banners.BannerRequest
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

class HomeViewModel(
    private val context: Context,
    private val bannerRepo: BannersRepository
) : BaseViewModel<HomeView>() {
    /**
     * Read from the repository on every access rather than cached here.
     */
    val repositoryStates: RepoLiveData
        get() = bannerRepo.liveData

    val stateLiveData: Observer<Resource<BannerRequest>> = Observer { state ->
        when (state.status) {
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideLoading()
                    hideRefreshing()

                    state.error?.run {
                        // The message is shown only when ErrorUtils did not handle the error
                        // itself, which may call displayNoNetwork, and the state still carries
                        // data; errors_retry is the fallback text.
                        if (!ErrorUtils.handleError(this, { displayNoNetwork() }) &&
                                state.data != null
                        ) {
                            view?.showError(
                                    ErrorUtils.getErrorMessage(
                                        this,
                                        context
                                    ) ?: context.resources.getString(R.string.errors_retry)
                            )
                        }
                    }
                }
            }
            // Loading states change nothing on the view.
            ResourceStatus.LOADING -> this.view
            else -> {
                // Any other status just ends both loading indicators.
                view?.apply {
                    hideLoading()
                    hideRefreshing()
                }
            }
        }
    }

    val bannersLiveData: Observer<BannersResponse> = Observer { response ->
        when (val banners = response.banners?.takeIf { it.isNotEmpty() }) {
            null -> view?.showEmptyState()
            else -> view?.showBanners(banners)
        }
    }

    override fun onCleared() {
        // Repository work is cancelled before the base class clears, so no result arrives after
        // the view model is gone.
        repositoryStates.cancel.invoke()
        super.onCleared()
    }

    fun loadBanners() {
        bannerRepo.execute(context, BannerRequest())
    }
}
