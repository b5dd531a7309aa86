/*
 * Connects the menu screen's view to four repositories and turns their results into calls on the
 * view. Requests go out through loadMenu, loadStores, signIn and addToBasket. Each wraps its
 * arguments in a request object and passes it, with the context, to a repository's execute. The
 * Status getters expose each repository's liveData, and the Result and State getters return
 * observers that forward values to private handlers. This class never registers those observers
 * itself, so its owner must attach each one to the matching stream. On a failed menu load or
 * basket add, the handlers sign in again and replay the same request, rebuilt from the failed
 * resource's data.
 */
package com.quavebex.dominos.ui.main.menu

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRequest
import com.quavebex.dominos.io.repositories.basket.AddBasketRequest
import com.quavebex.dominos.io.repositories.basket.CancelOrderRequest
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.BasketResult
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.menu.MenuLoadRequest
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.menu.MenuResult
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

/**
 * The context is passed to every repository call and is also used to read the fallback error
 * string.
 */
class MenuViewModel (
    private val context: Context,
    private val menuRepository: MenuRepository,
    private val basketRepository: BasketRepository,
    private val authRepository: AuthRepository,
    private val storesRepository: StoresRepository,
    val shares: AppPreferences
):  BaseViewModel<MenuView>() {

    /**
     * Only AutoSignInResponse is acted on; any other AuthResponse falls through the when and has
     * no effect.
     */
    private fun handleAuthResponse(result: AuthResponse) {
        when(result) {
            is AutoSignInResponse -> {
                // Manual login takes precedence: the callback runs only when no login is needed and
                // no error came back.
                if(result.needsManualLogin) {
                    getView()?.showManualLogin()
                }
                else if(!result.containsError) {
                    result.function.invoke()
                }
            }
        }
    }

    private fun handleBasketState(result: Resource<*>) {
        when(result.status) {
            ResourceStatus.LOADING -> {
                getView()?.run{
                    showLoading()
                    disableInput()
                }
            }
            // Loading and input are reset first, so the view is unlocked whichever error path
            // follows.
            ResourceStatus.FAILED -> {
                getView()?.run {
                    hideLoading()
                    enableInput()

                    // The failed resource's data is cast to BasketResult? to find which request
                    // failed; null data or another BasketResult type matches no branch and falls
                    // through to the reset below.
                    when(result.data as BasketResult?) {
                        is AddBasketRequest -> {
                            result.error?.let {
                                // On an auth error, sign in again and then retry adding to the basket
                                if(!ErrorUtils.handleAuthError(it, { signIn { addToBasket((result.data as AddBasketRequest).basket) } })) {
                                    // A false return means the handler did not take the error, so
                                    // control moves on to network handling and then to a generic
                                    // message. The message uses errors_retry when getErrorMessage
                                    // returns null.
                                    if(!ErrorUtils.handleError(it, { displayNoNetwork() })) {
                                        showError(
                                            ErrorUtils.getErrorMessage(
                                                it,
                                                context
                                            ) ?: context.resources.getString(R.string.errors_retry)
                                        )
                                    }
                                }
                            }
                            // Returning here skips the reset at the end of the block, which has
                            // already been done above.
                            return
                        }
                        is CancelOrderRequest -> {
                            result.error?.let {
                                // An auth error on a cancel is given an empty callback, so, unlike
                                // adding to the basket, nothing is repeated after sign-in.
                                if(!ErrorUtils.handleAuthError(it, { })) {
                                    if(!ErrorUtils.handleError(it, { displayNoNetwork() })) {
                                        showError(
                                            ErrorUtils.getErrorMessage(
                                                it,
                                                context
                                            ) ?: context.resources.getString(R.string.errors_retry)
                                        )
                                    }
                                }
                            }
                            return
                        }
                    }

                    // Reached only when the data matched no branch; it repeats the reset done
                    // above.
                    hideLoading()
                    enableInput()
                }
            }
            else -> {
                getView()?.run {
                    hideLoading()
                    enableInput()
                }
            }
        }
    }

    /**
     * Only CalculatedResponse reaches the view. If needsAutoLogin is true and no manual login is
     * needed, the response is dropped and onBasketCalculated is not called.
     */
    private fun handleBasketResponse(result: BasketResponse) {
        when(result) {
            is CalculatedResponse -> {
                if(result.needsManualLogin) {
                    getView()?.showManualLogin()
                } else if(!result.needsAutoLogin) {
                    getView()?.onBasketCalculated(result)
                }
            }
        }
    }

    private fun handleMenuState(result: Resource<*>) {
        when(result.status) {
            ResourceStatus.LOADING -> {
                getView()?.run{
                    showLoading()
                    disableInput()
                }
            }
            ResourceStatus.FAILED -> {
                getView()?.run {
                    hideLoading()
                    enableInput()

                    // Same dispatch as for the basket: only a MenuLoadRequest in the failed data
                    // triggers error handling, and anything else falls through to the reset below.
                    when(result.data as MenuResult?) {
                        is MenuLoadRequest -> {
                            result.error?.let {
                                // On an auth error, sign in again and then reload the menu
                                if(!ErrorUtils.handleAuthError(it, {
                                        signIn {
                                            // The store, delivery method and time are read back
                                            // from the failed request, so the retry repeats
                                            // exactly the load that failed.
                                            loadMenu((result.data as MenuLoadRequest).storeId, (result.data as MenuLoadRequest).deliveryMethod, (result.data as MenuLoadRequest).time)
                                        }
                                    })) {
                                    if(!ErrorUtils.handleError(it, { displayNoNetwork() })) {
                                        showError(
                                            ErrorUtils.getErrorMessage(
                                                it,
                                                context
                                            ) ?: context.resources.getString(R.string.errors_retry)
                                        )
                                    }
                                }
                            }
                            return
                        }
                    }

                    hideLoading()
                    enableInput()
                }
            }
            else -> {
                getView()?.run{
                    hideLoading()
                    enableInput()
                }
            }
        }
    }

    /**
     * A menu that needs manual login is never shown; the view gets the login prompt instead.
     */
    private fun handleMenuResponse(result: Menu) {
        if(result.needsManualLogin) {
            getView()?.showManualLogin()
        } else {
            getView()?.showMenu(result)
        }
    }

    private fun handleStoresResponse(response: BaseStoresResponse) {
        getView()?.showStoreMessage(response.message)
    }

    /**
     * Each observer is created once and kept in a field, so its getter returns the same instance
     * on every access.
     */
    private val authObserver = Observer<AuthResponse> {
        handleAuthResponse(it)
    }

    val authResult: Observer<AuthResponse>
        get() = authObserver

    private val basketStateObserver = Observer<Resource<*>> {
        handleBasketState(it)
    }

    val basketState: Observer<Resource<*>>
        get() = basketStateObserver

    private val basketObserver = Observer<BasketResponse> {
        handleBasketResponse(it)
    }

    val basketResult: Observer<BasketResponse>
        get() = basketObserver

    private val menuStateObserver = Observer<Resource<*>> {
        handleMenuState(it)
    }

    val menuState: Observer<Resource<*>>
        get() = menuStateObserver

    private val menuObserver = Observer<Menu> {
        handleMenuResponse(it)
    }

    val menuResult: Observer<Menu>
        get() = menuObserver

    private val storesObserver = Observer<BaseStoresResponse> {
        handleStoresResponse(it)
    }

    val storesResult: Observer<BaseStoresResponse>
        get() = storesObserver

    /**
     * These getters read the repository's liveData on each access; the same object carries the
     * cancel function that onCleared invokes.
     */
    val basketStatus
        get() = basketRepository.liveData

    val menuStatus
        get() = menuRepository.liveData

    val storesStatus
        get() = storesRepository.liveData

    val authStatus
        get() = authRepository.liveData

    /**
     * The arguments are kept in the MenuLoadRequest, which lets handleMenuState replay a failed
     * load.
     */
    fun loadMenu(storeId: String, deliveryMethod: String, time: String) {
            menuRepository.execute(context, MenuLoadRequest(storeId, deliveryMethod, time))
    }

    fun loadStores(storeId: String) {
        storesRepository.execute(context, StoresRequest(storeId))
    }

    /**
     * Drops the requests still running in all four repositories before the base class is cleared.
     */
    override fun onCleared() {
        menuStatus.cancel.invoke()
        basketStatus.cancel.invoke()
        authStatus.cancel.invoke()
        storesStatus.cancel.invoke()
        super.onCleared()
    }

    /**
     * The handlers call this with a closure that repeats the failed request; the closure travels
     * inside the AuthRequest.
     */
    fun signIn(function: () -> Unit) {
        authRepository.execute(context, AuthRequest(function))
    }

    /**
     * Wrapping the basket in an AddBasketRequest lets handleBasketState recover it and retry after
     * an auth error.
     */
    fun addToBasket(basket: Basket) {
        basketRepository.execute(context, AddBasketRequest(basket))
    }
}
