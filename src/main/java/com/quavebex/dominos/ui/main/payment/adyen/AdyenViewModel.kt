/*
 * Connects an Adyen cancellation repository to a view. A response observer turns an error response
 * into the error's visible message on the view, and turns any other response into a done callback.
 * When the model is cleared, it cancels the repository's live data before the base class clears.
 */
package com.quavebex.dominos.ui.main.payment.adyen

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.BaseViewModel

class AdyenViewModel(
    private val context: Context,
    private val adyenCancelRepo: AdyenCancelRepository,
) : BaseViewModel<BaseView>() {

    /**
     * An error is shown; otherwise the cancellation is done.
     */
    private val responseObserver = Observer<BaseResponse> {
        when {
            it.containsError -> {
                // If the error or its visible text is null, the view gets neither a message nor a
                // done callback, because the else branch is not taken.
                it.error?.visible?.let { message -> view?.showError(message) }
            }
            else -> {
                view?.onRequestDone()
            }
        }
    }

    override fun onCleared() {
        with(repoLiveData) {
            // The getter is read here, so cancel acts on the live data the repository returns at
            // clearing time.
            cancel()
        }
        super.onCleared()
    }

    /**
     * This is recomputed on every read, never cached.
     */
    val repoLiveData: RepoLiveData
        get() = adyenCancelRepo.liveData

}
