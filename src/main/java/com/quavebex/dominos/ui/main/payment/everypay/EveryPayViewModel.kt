/*
 * Drives a payment screen from basket responses and request status. The response observer switches
 * on the runtime type of the response. For a calculated basket that requires manual login, it asks
 * the view to show that login. The status observer maps LOADING to a loading indicator and FAILED
 * to hiding it plus a retry error, and any other status only hides it. On clearing, the basket
 * repository's live data is cancelled first, then the base cleanup runs.
 */
package com.quavebex.dominos.ui.main.payment.everypay

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.BaseViewModel
import com.dominos.northcy.R
import resource.Resource
import resource.ResourceStatus

class EveryPayViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
) : BaseViewModel<BaseView>() {

    private val responseObserver = Observer<BasketResponse> {
        // Type checks run in order, so a response matching neither CalculatedResponse nor
        // CreatedOrder reaches the final branch.
        when (it) {
            is CalculatedResponse -> {
                when {
                    // Manual login is tested before auto login, so a response with both flags set
                    // shows the manual login.
                    it.needsManualLogin -> {
                        view?.showManualLogin()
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
     * Loading shows, and a failed request says so.
     */
    private val statusObserver = Observer<Resource<*>> {
        when (it.status) {

            ResourceStatus.LOADING -> {
                view?.showLoading()
            }

            ResourceStatus.FAILED -> {
                view?.hideLoading()
                // The text comes from a string resource through the stored Context, so it follows
                // the app's locale, not any server message.
                view?.showError(context.getString(R.string.errors_retry))
            }

            else -> {
                // Every status other than LOADING and FAILED ends the loading state, so a finished
                // request never leaves the indicator up.
                view?.hideLoading()
            }

        }
    }

    override fun onCleared() {
        with(repoLiveData) {
            cancel()
        }
        super.onCleared()
    }

    /**
     * A getter, so each access goes back to basketRepo.liveData.
     */
    val repoLiveData: RepoLiveData
        get() = basketRepo.liveData

}
