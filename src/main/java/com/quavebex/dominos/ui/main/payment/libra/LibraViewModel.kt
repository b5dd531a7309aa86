package com.quavebex.dominos.ui.main.payment.libra

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import resource.Resource
import resource.ResourceStatus

class LibraViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
) : BaseViewModel<Any>() {

    /**
     * Only a CalculatedResponse that needs manual login makes a call; all other responses,
     * including any CreatedOrder, change nothing here.
     */
    private val responseObserver = Observer<BasketResponse> {
        when (it) {
            is CalculatedResponse -> {
                when {
                    // Checked before needsAutoLogin, so a response with both flags takes this
                    // branch.
                    it.needsManualLogin -> {
                        b_2.a(getResults())
                    }
                    it.needsAutoLogin -> {
                    }
                    else -> {
                    }
                }
            }
            is CreatedOrder -> {
                when {
                    it.containsError -> {
                        when {
                            it.mustCall -> {
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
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
     * Read from the repository on each access; this class stores no field for it.
     */
    val repoLiveData: RepoLiveData
        get() = basketRepo.repoLiveData

}
