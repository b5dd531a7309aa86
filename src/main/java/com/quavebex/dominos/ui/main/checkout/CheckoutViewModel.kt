/*
 * Connects checkout screen actions to several repositories and turns their live-data results into
 * calls on a CheckoutView. Action methods such as calculateBasket, createOrder, fetchCoupons and
 * fetchInvoices each hand a request object to a repository, and that repository publishes progress
 * and responses through its liveData. The observers declared here translate those values into view
 * calls. Resource-state observers switch between loading and content and route failures through
 * ErrorUtils, while response observers check login flags before showing data. On an authentication
 * failure the failed action is wrapped in autoSignIn, and autoSignInObserver later invokes the
 * function carried by a sign-in response that has no error.
 */
package com.quavebex.dominos.ui.main.checkout

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileAddCardResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.basket.AddBasketRequest
import com.quavebex.dominos.io.repositories.basket.CancelOrderRequest
import com.quavebex.dominos.io.repositories.basket.CreateOrderRequest
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.BasketResult
import com.quavebex.dominos.io.repositories.basket.UpSellBasketRequest
import com.quavebex.dominos.io.repositories.invoices.FetchInvoicesRequest
import com.quavebex.dominos.io.repositories.invoices.InvoiceRequest
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.mypos.MyposRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardResult
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRequest
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponResult
import com.quavebex.dominos.io.repositories.profile.coupon.FetchCouponsRequest
import com.quavebex.dominos.io.repositories.profile.detail.LoadProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailResult
import com.quavebex.dominos.io.repositories.profile.detail.UpdateProfileDetailTask
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/**
 * Keeps a Context for every repository call and for error strings. The view is nullable, so each
 * view call is a safe call and is skipped while no view is attached.
 */
class CheckoutViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val profileDetailRepo: ProfileDetailRepository,
    private val couponRepo: CouponRepository,
    private val adyenCardsRepo: AdyenCardsRepository,
    private val everyPayCardsRepo: ProfileCardRepository,
    private val sbisRepo: SbisRepository,
    private val invoicesRepo: InvoicesRepository,
    private val profileConsentRepo: ProfileConsentRepository,
    private val libra: LibraRepository,
    private val jccRepo: JccRepository,
    private val myPosRepo: MyposRepository
) : BaseViewModel<CheckoutView>() {

    // region  Observers


    val basketResponseObserver = Observer<BasketResponse> { basketResponse ->
        if (basketResponse is CalculatedResponse) {

            // needsManualLogin is nullable, so only an explicit true asks for manual login. The
            // basket is shown only when needsAutoLogin is exactly false, so true or null shows
            // nothing. For example, needsManualLogin null with needsAutoLogin false shows the
            // basket.
            if (basketResponse.needsManualLogin == true) {
                view?.showManualLogin()
            } else if (basketResponse.needsAutoLogin == false) {
                view?.showCalculatedBasket(basketResponse)
            }
        } else if (basketResponse is CreatedOrder) {

            // A created order with an error never reaches showOrderCreated. Its visible error text
            // goes to showMessage when mustCall is true, and to showCouponApplied when mustCall is
            // false or null. Nothing is shown when error or visible is null.
            if (basketResponse.containsError) {

                if (basketResponse.mustCall == true)
                    basketResponse.error?.let { error ->
                        error.visible?.let {
                            view?.showMessage(
                                it
                            )
                        }
                    }
                else basketResponse.error?.let { error ->
                    error.visible?.let {
                        view?.showCouponApplied(
                            it
                        )
                    }
                }
            } else {
                view?.showOrderCreated(basketResponse)
            }
        }
    }
    /**
     * Only AutoSignInResponse values are acted on. containsError is compared with false, so a null
     * flag also skips the carried function, just as an error does. Manual login takes priority
     * over running it.
     */
    val autoSignInObserver = Observer<AuthResponse> { authResponse ->

        if (authResponse is AutoSignInResponse) {

            if (authResponse.needsManualLogin == true) {

                view?.showManualLogin()
            } else {
                if (authResponse.containsError == false)
                    authResponse.function?.invoke()
            }
        }
    }
    /**
     * Handles card operation states. LOADING hides content behind the loader, and any status other
     * than LOADING or FAILED restores the content. FAILED restores content first, then passes the
     * error to ErrorUtils.handleError with retry as the action, and leaves the observer early when
     * that call returns true.
     */
    private val profileCardObserver = Observer<Resource<ProfileCardResult>> { resource ->
        when (resource.status) {

            ResourceStatus.LOADING -> {

                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {

                view?.apply {

                    hideLoading()
                    showContent()

                    resource.error?.let { error ->
                        if (ErrorUtils.handleError(error) {

                                retry()

                            }) return@Observer

                        val result = resource.data

                        hideLoading()
                        showContent()
                    }
                }
            }

            else -> {

                view?.hideLoading()
                view?.showContent()
            }
        }
    }
    /**
     * A response acts only when auto login is not pending and manual login is required.
     * Payment-method and add-card responses follow the same rule, and any other response type is
     * ignored.
     */
    private val paymentMethodsObserver = Observer<ProfileResponse> { profileResponse ->

        if (profileResponse is EveryPayPaymentMethodsResponse) {

            if (!profileResponse.needsAutoLogin) {

                if (profileResponse.needsManualLogin) {

                    view?.showManualLogin()
                }
            }

        } else if (profileResponse is ProfileAddCardResponse) {

            if (!profileResponse.needsAutoLogin) {

                if (profileResponse.needsManualLogin) {

                    view?.showManualLogin()
                }
            }
        }
    }
    /**
     * Uses the same login gating as the payment-method observer, but only for the PayPal response
     * type.
     */
    private val payPalObserver = Observer<ProfileResponse> { profileResponse ->

        if (profileResponse is EveryPayPayPalResponse) {

            if (!profileResponse.needsAutoLogin) {

                if (profileResponse.needsManualLogin) {

                    view?.showManualLogin()
                }
            }

        }
    }
    /**
     * A failed FetchInvoicesRequest is checked in order. An auth error starts autoSignIn with
     * fetchInvoices as the follow-up, another handled error stops with retry, and only an
     * unhandled error reaches showError. A failure whose data is any other type, or null, only
     * restores the content.
     */
    val invoicesStateObserver = Observer<Resource<InvoiceRequest>> { resource ->
        when (resource.status) {

            ResourceStatus.LOADING -> {

                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {

                view?.apply {

                    hideLoading()
                    showContent()

                    when (val result = resource.data) {

                        is FetchInvoicesRequest -> {

                            resource.error?.let { error ->
                                if (ErrorUtils.handleAuthError(error) {

                                        autoSignIn {

                                            fetchInvoices()
                                        }

                                    }) return@Observer
                                if (ErrorUtils.handleError(error) {

                                        retry()

                                    }) return@Observer
                                // Falls back to the generic retry string when ErrorUtils returns
                                // no message for the error.
                                view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        else -> {

                            hideLoading()
                            showContent()
                        }
                    }
                }
            }

            else -> {

                view?.hideLoading()
                view?.showContent()
            }
        }
    }
    /**
     * Manual login takes priority. The list or empty state is shown only when needsAutoLogin is
     * exactly false, so a pending auto login shows neither invoices nor the empty state.
     */
    val invoicesObserver = Observer<InvoiceResponse> { response ->

        if (response.needsManualLogin) {

            view?.showManualLogin()
        } else if (response.needsAutoLogin == false) {

            // A non-empty list is shown. A null or empty list calls showNoInvoices instead.
            if (!response.invoices.isNullOrEmpty()) {

                view?.showInvoices(response.invoices!!)
            } else {

                view?.showNoInvoices()
            }
        }
    }
    /**
     * Tracks profile load and update requests. Whichever request fails, the only visible effect is
     * restoring the loader and content.
     */
    val profileDetailStateObserver = Observer<Resource<ProfileDetailResult>> { resource ->
        when (resource.status) {

            ResourceStatus.LOADING -> {

                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {

                view?.apply {

                    hideLoading()
                    showContent()

                    // errors of profile detail requests are not shown to the user
                    when (val result = resource.data) {

                        is LoadProfileDetailRequest -> {

                            resource.error?.let { }
                        }

                        is UpdateProfileDetailTask -> {

                            resource.error?.let { }
                        }

                        else -> {

                            hideLoading()
                            showContent()
                        }
                    }
                }
            }

            else -> {

                view?.hideLoading()
                view?.showContent()
            }
        }
    }
    /**
     * Only responses without an error reach the view, as profile details or as an update signal.
     * Responses with an error produce no view call here.
     */
    val profileDetailObserver = Observer<ProfileResponse> { profileResponse ->

        if (profileResponse is ProfileDetailResponse) {

            if (!profileResponse.containsError) {

                view?.showProfileDetails(profileResponse as ProfileDetail)
            }
        } else if (profileResponse is ProfileDetailUpdateResponse) {

            if (!profileResponse.containsError) {

                view?.onProfileUpdated()
            }
        }
    }
    /**
     * Consent status is shown when there is no error, or when hasOptions() is true or null. Only a
     * response that has an error and returns false from hasOptions() is dropped.
     */
    val consentObserver = Observer<ConsentResponse> { consentResponse ->

        if (!consentResponse.containsError || consentResponse.hasOptions() != false)

            view?.showConsentStatus(consentResponse)
    }
    /**
     * Uses the same failure order as invoicesStateObserver, with fetchCoupons as the action run
     * after auto sign-in.
     */
    val couponStateObserver = Observer<Resource<CouponResult>> { resource ->
        when (resource.status) {

            ResourceStatus.LOADING -> {

                view?.showLoading()
                view?.hideContent()
            }
            ResourceStatus.FAILED -> {

                view?.apply {

                    hideLoading()
                    showContent()

                    when (val result = resource.data) {

                        is FetchCouponsRequest -> {

                            resource.error?.let { error ->

                                if (ErrorUtils.handleAuthError(error) {

                                        autoSignIn {

                                            fetchCoupons()
                                        }

                                    }) return@Observer
                                if (ErrorUtils.handleError(error) {

                                        retry()

                                    }) return@Observer
                                view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        else -> {

                            hideLoading()
                            showContent()
                        }
                    }
                }
            }

            else -> {

                view?.hideLoading()
                view?.showContent()
            }
        }
    }
    /**
     * A coupon response without an error only hides the progress indicator. No coupon data is
     * passed to the view here.
     */
    val couponObserver = Observer<ProfileResponse> { profileResponse ->

        if (profileResponse is ProfileCouponResponse) {

            if (!profileResponse.containsError) {

                view?.hideProgress()
            }
        }
    }
    /**
     * Each failed basket request is sorted by the request type carried in resource.data. This lets
     * the auth branch run the exact request again: AddBasketRequest recalculates its basket, and
     * CreateOrderRequest creates its order again.
     */
    val basketStateObserver = Observer<Resource<BasketResult>> { resource ->
        when (resource.status) {

            ResourceStatus.LOADING -> {

                view?.showLoading()
                view?.hideContent()
            }

            ResourceStatus.FAILED -> {

                view?.apply {

                    hideLoading()
                    showContent()

                    when (val result = resource.data) {

                        is AddBasketRequest -> {

                            resource.error?.let { error ->

                                if (ErrorUtils.handleAuthError(error) {

                                        autoSignIn {

                                            // result is smart-cast to AddBasketRequest here, so
                                            // the basket used is the one from the failed request.
                                            calculateBasket(result.basket)
                                        }

                                    }) return@Observer
                                if (ErrorUtils.handleError(error) {

                                        retry()

                                    }) return@Observer
                                view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        is CreateOrderRequest -> {

                            resource.error?.let { error ->

                                if (ErrorUtils.handleAuthError(error) {

                                        autoSignIn {

                                            // Creates the order again from the basket of the
                                            // failed CreateOrderRequest.
                                            createOrder(result.basket)
                                        }

                                    }) return@Observer
                                // Unlike the other branches, a handled error here does not leave
                                // the observer. It goes on to showCouponApplied with an empty
                                // message, and only an unhandled error reaches showError.
                                if (ErrorUtils.handleError(error) {

                                        retry()

                                    }) view?.showCouponApplied(
                                    ""
                                ) else view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        is CancelOrderRequest -> {

                            // For a cancel failure, an auth error is given an empty action and
                            // ends the observer, so no sign-in or repeated cancel is started from
                            // here.
                            resource.error?.let { error ->

                                if (ErrorUtils.handleAuthError(error) {

                                    }) return@Observer
                                if (ErrorUtils.handleError(error) {

                                        retry()

                                    }) return@Observer
                                view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.resources.getString(R.string.errors_retry))
                            }
                        }
                        else -> {

                            hideLoading()
                            showContent()
                        }
                    }
                }
            }

            else -> {

                view?.hideLoading()
                view?.showContent()
            }
        }
    }
    /**
     * Up-sell results follow the same login gating as calculated baskets: manual login first, and
     * the up-sell is shown only when needsAutoLogin is exactly false.
     */
    val upSellObserver = Observer<BasketResponse> { response ->

        if (response is UpSellCheckOutResponse) {

            if (response.needsManualLogin) {

                view?.showManualLogin()
            } else if (response.needsAutoLogin == false) {

                view?.showUpSell(response)
            }
        }
    }

    // endregion

    // region View Model

    // region  Profile

    fun fetchProfileDetail() {

        // Progress and results are published on profileDetailRepo.liveData, which is exposed as
        // profileStatus.
        profileDetailRepo.execute(context, LoadProfileDetailRequest())
    }

    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {

        // The update request is wrapped in UpdateProfileDetailTask, so its failures are recognised
        // by that type in profileDetailStateObserver.
        profileDetailRepo.execute(context, UpdateProfileDetailTask(profileDetailUpdateRequest))
    }

    // endregion

    // region  Basket

    fun autoSignIn(function: () -> Unit) {

        // Wraps the follow-up action in an AuthRequest. The state observers pass the action that
        // failed, such as fetchCoupons or a createOrder call with the same basket.
        authRepo.execute(context, AuthRequest(function))
    }

    fun calculateBasket(basket: Basket) {

        // An auth failure of this request is handled by calling calculateBasket again with the
        // same basket after sign-in.
        basketRepo.execute(context, AddBasketRequest(basket))
    }

    fun createOrder(basket: Basket) {

        // CreateOrderRequest creates the order. Its failures are replayed through createOrder.
        basketRepo.execute(context, CreateOrderRequest(basket))
    }

    fun upSellBasket(basket: Basket){
        // Uses the same basketRepo as calculate and create. basketStateObserver has no branch for
        // UpSellBasketRequest, so its failures only restore the content.
        basketRepo.execute(context, UpSellBasketRequest(basket))
    }
    // endregion

    // region Coupon

    fun fetchCoupons() {

        // A failure with an auth error leads couponStateObserver to call this again after auto
        // sign-in.
        couponRepo.execute(context, FetchCouponsRequest())
    }

    // endregion

    // region  Invoices

    fun fetchInvoices() {

        // A failure with an auth error leads invoicesStateObserver to call this again after auto
        // sign-in.
        invoicesRepo.execute(context, FetchInvoicesRequest())
    }

    // endregion

    // region  Consent

    fun updateConsent(case: String) {

        // The case string is passed unchanged into ConsentRequest. The result reaches
        // consentObserver's checks as a ConsentResponse.
        profileConsentRepo.execute(context, ConsentRequest(case))
    }

    // endregion

    // region  Status

    val profileStatus
        get() = profileDetailRepo.liveData

    /**
     * Each status is a getter that reads the repository's liveData on every access, not a stored
     * field.
     */
    val basketLiveStatus
        get() = basketRepo.liveData

    val invoicesStatus
        get() = invoicesRepo.liveData

    val authStatus
        get() = authRepo.liveData

    val couponStatus
        get() = couponRepo.liveData

    val everyPayCardsStatus
        get() = everyPayCardsRepo.liveData

    /**
     * Reads the same basketRepo.liveData as basketLiveStatus.
     */
    val basketStatus
        get() = basketRepo.liveData

    val consentStatus
        get() = profileConsentRepo.liveData

    /**
     * Every repository's live data is cancelled before super.onCleared() runs.
     */
    override fun onCleared() {

        profileStatus.cancel()
        basketStatus.cancel()
        basketLiveStatus.cancel()
        authStatus.cancel()
        couponStatus.cancel()
        everyPayCardsStatus.cancel()
        invoicesStatus.cancel()
        consentStatus.cancel()
        super.onCleared()
    }

    // endregion

    // endregion
}
