/*
 * Connects an SBIS payment repository to a view. The response observer acts only on SBISResponse.
 * An error with visible text shows that text, and a response without an error reports the request
 * done. The status observer shows loading for LOADING, hides it and shows a retry string for
 * FAILED, and only hides it for any other status. Clearing the model cancels the repository's live
 * data before the base class clears.
 */
package com.quavebex.dominos.ui.main.payment.sbis

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.sbis.SBISResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.BaseViewModel
import com.dominos.northcy.R
import resource.Resource
import resource.ResourceStatus

class SbisViewModel(
    private val context: Context,
    private val sbisRepo: SbisRepository,
) : BaseViewModel<BaseView>() {

    private val responseObserver = Observer<BaseResponse> {
        // Any BaseResponse that is not an SBISResponse reaches the empty else and leaves the view
        // unchanged.
        when (it) {
            is SBISResponse -> {
                when {
                    // An error response never calls onRequestDone, even when its error or visible
                    // text is null and nothing is shown.
                    it.containsError -> {
                        when {
                            // Both mustCall branches do the same thing, so for now the flag does
                            // not change what the view sees.
                            it.mustCall -> {
                                it.error?.let { e ->
                                    if (e.visible != null) {
                                        // The !! relies on the null check on the line above.
                                        view?.showError(e.visible!!)
                                    }
                                }
                            }
                            else -> {
                                it.error?.let { e ->
                                    if (e.visible != null) {
                                        view?.showError(e.visible!!)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // A response without an error is the payment done.
                        view?.onRequestDone()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Loading shows, and a failed request says so.
     */
    private val statusObserver = Observer<Resource<*>> {
        // Status handling is separate from response handling, so a FAILED status shows the generic
        // retry text rather than a server message.
        when (it.status) {

            ResourceStatus.LOADING -> {
                view?.showLoading()
            }

            ResourceStatus.FAILED -> {
                view?.hideLoading()
                // The text comes from a resource through the stored Context.
                view?.showError(context.getString(R.string.errors_retry))
            }

            else -> {
                // Any other status hides loading.
                view?.hideLoading()
            }

        }
    }

    override fun onCleared() {
        with(repoLiveData) {
            // Cancelling here, before super.onCleared, stops the repository's live data as the
            // model goes away.
            cancel()
        }
        super.onCleared()
    }

    /**
     * A getter that returns sbisRepo.liveData on each read.
     */
    val repoLiveData: RepoLiveData
        get() = sbisRepo.liveData

}
