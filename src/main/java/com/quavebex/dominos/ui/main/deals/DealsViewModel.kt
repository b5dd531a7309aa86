/*
 * Lets the deals screen add a basket and reacts to basket, request-state and sign-in results from
 * two repositories. addBasket sends an AddBasketRequest whose progress reaches stateObserver, and
 * a calculated basket reaches basketObserver. A failed add caused by an auth error signs in and
 * then resubmits the same basket, while a failed cancel only dismisses. Sign-in outcomes reach
 * authObserver, which asks for manual login or runs the stored callback, and both live data are
 * cancelled when the model is cleared.
 */
package com.quavebex.dominos.ui.main.deals

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.basket.AddBasketRequest
import com.quavebex.dominos.io.repositories.basket.CancelOrderRequest
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.BasketResult
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

open class DealsViewModel(
    private val context:Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val shares:AppPreferences
): BaseViewModel<DealsView>() {

    fun signInThen(function: () -> Unit) {
        authRepo.execute(context, AuthRequest(function))
    }
    /**
     * Getters read the repositories' live data on every access instead of storing it.
     */
    val authLiveData:RepoLiveData get() = authRepo.liveData
    val basketLiveData:RepoLiveData get()=basketRepo.liveData
    fun addBasket(basket: Basket) {
        basketRepo.execute(context, AddBasketRequest(basket,false))
    }

    val authObserver = Observer<AuthResponse> { response ->

        when (response) {

            is AutoSignInResponse -> when {

                // Manual login takes priority over containsError; an error alone is ignored, and
                // so are other AuthResponse types.
                response.needsManualLogin -> view?.showManualLogin()

                response.containsError -> Unit

                else -> response.function()
            }
        }
    }
    val stateObserver = androidx.lifecycle.Observer<Resource<BasketResult>> { resource ->

        when (resource.status) {
            ResourceStatus.LOADING -> view?.apply {
                showLoading()
                showContent()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideLoading()
                onRequestDone()
                // A failure whose data is neither request type shows no message; the loading UI
                // has already been hidden above.
                when (resource.data) {
                    is AddBasketRequest -> resource.error?.let { error ->
                        when {
                            // resource.data is read again inside the nested lambda, so it is cast
                            // explicitly; the cast holds because this branch only matches an
                            // AddBasketRequest. After sign-in, the same basket is passed to
                            // addBasket again.
                            ErrorUtils.handleAuthError(error) { signInThen {addBasket((resource.data as AddBasketRequest).basket) } } || ErrorUtils.handleError(error){dismiss()} -> Unit
                            else -> view?.showErrorMessage(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }
                    is CancelOrderRequest -> resource.error?.let { error ->
                        when {
                            // A cancel failure is never retried, since both handlers get dismiss
                            // as their action. Only when neither returns true is a message shown.
                            ErrorUtils.handleAuthError(error) { dismiss() } || ErrorUtils.handleError(error){dismiss()} -> Unit
                            else -> view?.showErrorMessage(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }
                }
            }
            else -> view?.apply {
                hideLoading()
                onRequestDone()
            }
        }
    }
    val basketObserver= Observer<BasketResponse> { response ->
        when(response){
            is CalculatedResponse ->{
                when {
                    // needsManualLogin takes priority over showing the basket, and BasketResponse
                    // types other than CalculatedResponse are ignored.
                    response.needsManualLogin -> view?.showManualLogin()
                    else -> view?.showBasket(response)
                }
            }
        }
    }

    override fun onCleared() {
        // cancel() drops each repository's running requests before super.onCleared().
        basketLiveData.cancel()
        authLiveData.cancel()
        super.onCleared()
    }

}
