/*
 * Exposes the basket repository's live data through a getter and cancels it when the model is
 * cleared, before the base class clears. The view type is Any.
 */
package com.quavebex.dominos.ui.main.payment.myPos

import android.content.Context
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.ui.base.BaseViewModel

class MyPosViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
) : BaseViewModel<Any>() {

    override fun onCleared() {
        with(repoLiveData) {
            cancel()
        }
        super.onCleared()
    }

    val repoLiveData: RepoLiveData
        get() = basketRepo.liveData

}
