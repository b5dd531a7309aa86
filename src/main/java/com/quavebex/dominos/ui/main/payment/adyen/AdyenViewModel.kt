package com.quavebex.dominos.ui.main.payment.adyen

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.ui.base.BaseViewModel

class AdyenViewModel(
    private val context: Context,
    private val adyenCancelRepo: AdyenCancelRepository,
) : BaseViewModel<Any>() {

    /**
     * Every response makes the same call, whether showError is set or not.
     */
    private val responseObserver = Observer<BaseResponse> {
        when {
            it.showError -> {
                b_2.a(getResults())
            }
            else -> {
                b_2.a(getResults())
            }
        }
    }

    /**
     * Cancels the repository's live data before the base cleanup runs.
     */
    override fun onCleared() {
        with(repoLiveData) {
            cancel()
        }
        super.onCleared()
    }

    /**
     * Read from the repository on each access; this class stores no field for it.
     */
    val repoLiveData: RepoLiveData
        get() = adyenCancelRepo.repoLiveData

}
