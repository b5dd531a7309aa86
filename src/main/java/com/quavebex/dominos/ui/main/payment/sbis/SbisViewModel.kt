package com.quavebex.dominos.ui.main.payment.sbis

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.sbis.SBISResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import resource.Resource
import resource.ResourceStatus

class SbisViewModel(
    private val context: Context,
    private val sbisRepo: SbisRepository,
) : BaseViewModel<Any>() {

    /**
     * Only an SBISResponse is handled; any other BaseResponse is ignored.
     */
    private val responseObserver = Observer<BaseResponse> {
        when (it) {
            is SBISResponse -> {
                when {
                    // With an error, a call happens only when error and its visible are both
                    // non-null; mustCall does not change that outcome.
                    it.containsError -> {
                        when {
                            it.mustCall -> {
                                it.error?.let { e ->
                                    if (e.visible != null) {
                                        b_2.a(getResults())
                                    }
                                }
                            }
                            else -> {
                                it.error?.let { e ->
                                    if (e.visible != null) {
                                        b_2.a(getResults())
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // A response without an error always makes the call.
                        b_2.a(getResults())
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * LOADING, FAILED and every other status make the same call.
     */
    private val statusObserver = Observer<Resource> {
        when (it.status) {

            ResourceStatus.LOADING -> {
                b_2.a(getResults())
            }

            ResourceStatus.FAILED -> {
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
     * Read from the repository on each access; no field is stored here.
     */
    val repoLiveData: RepoLiveData
        get() = sbisRepo.repoLiveData

}
