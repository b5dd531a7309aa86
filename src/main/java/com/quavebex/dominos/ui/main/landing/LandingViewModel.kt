/*
 * Drives the landing screen by sending request objects to eight repositories and turning what they
 * deliver into calls on a LandingView. Each public load or sign-in method calls one repository's
 * execute with the shared context, and that repository's liveData is exposed through a matching
 * State getter. The Observer fields pass delivered values to private handlers; some take response
 * bodies and others take Resource status wrappers that drive progress, retry and error messages.
 * The handlers check login and error flags in a fixed order before picking a single view call, and
 * a few of them start new requests through signIn. Every view call goes through the nullable view,
 * so it is skipped while view is null, and onCleared cancels all repository liveData before the
 * base cleanup runs.
 */
package com.quavebex.dominos.ui.main.landing

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import com.quavebex.dominos.io.repositories.addresses.AddressesRepository
import com.quavebex.dominos.io.repositories.addresses.stores.FetchStoresRequest
import com.quavebex.dominos.io.repositories.addresses.stores.StoreTimesRequest
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.banners.BannerRequest
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.main.CarryOutForAddressRequest
import com.quavebex.dominos.io.repositories.main.CarryOutRequest
import com.quavebex.dominos.io.repositories.main.CarryOutRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.FetchCouponsRequest
import com.quavebex.dominos.io.repositories.profile.detail.LoadProfileDetailRequest
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

/**
 * The context is passed to every repository execute call and is also used to build error text and
 * to read the fallback retry string.
 */
class LandingViewModel(

    private val context: Context,
    private val authRepo: AuthRepository,
    private val bannerRepo: BannersRepository,
    private val storeRepo: StoresRepository,
    private val myAddressesRepo: AddressesRepository,
    private val carryOutRepo: CarryOutRepository,
    private val couponRepo: CouponRepository,
    private val trackerRepo: TrackerRepository,
    private val shares: AppPreferences,
    private val profileDetailRepo: ProfileDetailRepository

) : BaseViewModel<LandingView>() {

    /**
     * Each observer only forwards to its private handler; the handlers hold all of the display
     * logic.
     */
    val authObserver = Observer<AuthResponse> { handleAuthResponse(it) }
    val bannersObserver = Observer<BannersResponse> { handleBanners(it) }
    val myAddressesObserver = Observer<MyAddressesResponse> { handleMyAddresses(it) }
    val storesObserver = Observer<BaseStoresResponse> { handleStores(it) }

    /**
     * The Resource observers react to request status (loading, failed, other) rather than to
     * response bodies, and on failure they read the failed request back from state.data to decide
     * whether to show a message.
     */
    val defaultStateObserver = Observer<Resource<*>> { handleDefaultState(it) }
    val storeTimeObserver = Observer<BaseResponse> { handleStoreTime(it) }
    val carryOutStateObserver = Observer<Resource<*>> { handleCarryOutState(it) }
    val profileCouponObserver = Observer<ProfileResponse> { handleProfileCoupon(it) }
    val profileStateObserver = Observer<Resource<*>> { handleProfileState(it) }
    val activeOrderObserver = Observer<BaseResponse> { handleActiveOrder(it) }
    val trackerStateObserver = Observer<Resource<*>> { handleTrackerState(it) }
    val profileDetailObserver = Observer<ProfileResponse> { handleProfileDetail(it) }

    /**
     * These getters read repo.liveData again on every access instead of caching it, and onCleared
     * relies on them to reach each repository's cancel hook.
     */
    val authState get() = authRepo.liveData
    val bannersState get() = bannerRepo.liveData
    val myAddressesState get() = myAddressesRepo.liveData
    val storesState get() = storeRepo.liveData
    val carryOutState get() = carryOutRepo.liveData
    val couponState get() = couponRepo.liveData
    val trackerState get() = trackerRepo.liveData
    val profileDetailState get() = profileDetailRepo.liveData

    /**
     * Only AutoSignInResponse is handled, so results of signIn's AuthRequest do nothing here. The
     * manual-login flag is checked first. On success the signed-in flag is stored as "1". On an
     * error the visible message is shown and the callback carried by the response is run. Any
     * other outcome falls back to manual login.
     */
    private fun handleAuthResponse(response : AuthResponse) {
        if(response is AutoSignInResponse) {
            if (response.needsManualLogin) {
                view?.showManualLogin()
            } else {
                if (response.isSuccess) {
                    shares.setSignedIn("1")
                    view?.showContent()
                } else if(response.containsError){
                    response.error?.visible?.let { view?.showErrorMessage(it) }
                    response.function.invoke()
                } else {
                    view?.showManualLogin()
                }
            }
        }
    }

    /**
     * Failures are first offered to ErrorUtils.handleError with a retry lambda. A retry message
     * appears only if that call returns false and the failed request was an AutoSignInRequest, and
     * it uses the R.string.errors_retry text when ErrorUtils yields no message. Any status other
     * than loading or failed hides progress and retry.
     */
    private fun handleDefaultState(state : Resource<*>) = when(state.status) {

        ResourceStatus.LOADING -> {
            view?.showProgress()
            view?.hideEmptyState()
        }
        ResourceStatus.FAILED -> {

            view?.apply {
                hideProgress()
                hideRetry()

                state.error?.let {
                    if (!ErrorUtils.handleError(it) { retry() }) {
                        if (state.data is AutoSignInRequest) {
                            view?.showRetryMessage(
                                ErrorUtils.getErrorMessage(it, context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        }
                    }
                }
            }
        }
        else -> {

            view?.hideProgress()
            view?.hideRetry()
        }
    }

    private fun handleBanners(response: BannersResponse) {

        // The banner list is shown only when it is non-null and has at least one entry; both a
        // null list and an empty list lead to showEmptyState.
        response.banners?.takeIf { it.size > 0 }?.let {

            view?.run {
                showList(it)
            }
        } ?: run {

            view?.showEmptyState()
        }
    }

    /**
     * Unlike the other status handlers, LOADING changes nothing on screen here. On failure the
     * message falls back to an empty string rather than the resource text, and it is shown only
     * for the two carry-out request types.
     */
    private fun handleCarryOutState(state: Resource<*>) = when (state.status) {

        ResourceStatus.LOADING -> {
            view
        }
        ResourceStatus.FAILED -> {

            view?.apply {
                hideProgress()
                hideRetry()

                state.error?.let {
                    if (!ErrorUtils.handleError(it) { retry() }) {
                        if (state.data is CarryOutRequest || state.data is CarryOutForAddressRequest) {
                            view?.showRetryMessage(ErrorUtils.getErrorMessage(it, context) ?: "")
                        }
                    }
                }
            }
        }
        else -> {

            view?.hideProgress()
            view?.hideRetry()
        }
    }

    /**
     * Coupons are shown only when neither login flag is set and there is no error. A response that
     * needs auto-login, or one with an error but no manual-login flag, leaves the screen
     * unchanged.
     */
    private fun handleProfileCoupon(response: ProfileResponse) {

        (response as? ProfileCouponResponse)?.let {

            if (!it.needsAutoLogin) {
                if (it.needsManualLogin) {
                    view?.showManualLogin()
                } else if (!it.containsError) {
                    view?.showCoupons(it)
                }
            }
        }
    }

    /**
     * The preferred address is the one whose id equals the stored selectedAddressId; it is marked
     * selected before it is shown. For example, with stored id "7" and address ids "3" and "7",
     * the second address is flagged and shown. With no match, the first address is shown
     * unflagged, and a null or empty list only hides loading.
     */
    private fun handleMyAddresses(response: MyAddressesResponse) {

        when {
            response.needsManualLogin -> view?.showManualLogin()
            else -> {

                response.addresses?.takeIf { it.size > 0 }
                    ?.firstOrNull { shares.selectedAddressId == it?.id }?.let { address ->
                        address.selected = true
                        view?.showAddressDetail(address)
                    } ?: run {

                    response.addresses?.takeIf { it.isNotEmpty() }?.get(0)?.let {
                        view?.showAddressDetail(it)
                    } ?: run {

                        view?.hideLoading()
                    }
                }
            }
        }
    }

    /**
     * When auto-login is needed, signIn runs with an empty follow-up, so this path does not reload
     * the profile after signing in.
     */
    private fun handleProfileDetail(response: ProfileResponse) {

        (response as? ProfileDetail)?.let {

            if(it.needsAutoLogin) {
                signIn { }
            }
            else {
                view?.showProfile(it)
            }
        }
    }

    /**
     * This handler follows the same steps as handleDefaultState, but its failure message is shown
     * only when the failed request was a FetchCouponsRequest.
     */
    private fun handleProfileState(state: Resource<*>) = when (state.status) {

        ResourceStatus.LOADING -> {
            view?.showProgress()
            view?.hideEmptyState()
        }
        ResourceStatus.FAILED -> {

            view?.apply {
                hideProgress()
                hideRetry()

                state.error?.let {
                    if (!ErrorUtils.handleError(it) { retry() }) {
                        if (state.data is FetchCouponsRequest) {
                            view?.showRetryMessage(
                                ErrorUtils.getErrorMessage(it, context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                            (state.data as? ProfileResponse)?.error?.visible
                        }
                    }
                }
            }
        }
        else -> {

            view?.hideProgress()
            view?.hideRetry()
        }
    }

    /**
     * A store-times error is shown with showTitle rather than as an error message, and the
     * manual-login flag takes priority over the error.
     */
    private fun handleStoreTime(response: BaseResponse) {

        (response as? StoresTimeResponse)?.let {

            if (it.needsManualLogin) {
                view?.showManualLogin()
            } else if(it.containsError){
                it.error?.visible?.let { view?.showTitle(it) }
            } else {
                view?.showStoreTimes(it)
            }
        }
    }

    /**
     * A StoresResponse with an empty or null store list shows nothing. Any other
     * BaseStoresResponse subtype is treated as a notice, and its message is passed to showNotice.
     */
    private fun handleStores(response: BaseStoresResponse) {

        if (response is StoresResponse) {

            response.stores?.takeIf { it.size > 0 }?.let {
                view?.showList(it)
            }
        } else {
            view?.showNotice(response.message)
        }
    }

    /**
     * Failure messages here are limited to TrackerRequest failures and otherwise use the same
     * fallback text as the default handler.
     */
    private fun handleTrackerState(state: Resource<*>) = when (state.status) {
        ResourceStatus.LOADING -> {
            view?.showProgress()
            view?.hideEmptyState()
        }
        ResourceStatus.FAILED -> {
            view?.apply {
                hideProgress()
                hideRetry()

                state.error?.let {
                    if (!ErrorUtils.handleError(it) { retry() }) {
                        if (state.data is TrackerRequest) {
                            view?.showRetryMessage(
                                ErrorUtils.getErrorMessage(it, context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        }
                    }
                }
            }
        }
        else -> {
            view?.hideProgress()
            view?.hideRetry()
        }
    }

    /**
     * The branch order matters. Auto-login runs first and re-runs loadActiveOrder once signIn
     * completes. Manual login and error messages come next, and only after those is the order
     * status shown. An order with an error, no order, and any other case are checked last; the
     * last two only write a log entry.
     */
    private fun handleActiveOrder(response: BaseResponse) {
        val activeOrder = response as? ActiveOrder

        activeOrder?.let {

            if (it.needsAutoLogin) {
                signIn {
                    loadActiveOrder()
                }
            }
            else if(it.needsManualLogin) {
                view?.showManualLogin()
            }
            else if (it.containsError) {
                it.error?.visible?.let { view?.showInfoMessage(it) }
            }
            else if(it.hasActiveOrder()) {
                it.status?.let { view?.showInfoMessage(it) }
            }
            else if(it.hasOrderWithError()) {
                it.error?.visible?.let { view?.showInfoMessage(it) }
            }
            else if(it.hasNoOrder()) {
                Log.e("", "")
            }
            else {
                Log.e("", "")
            }
        }
    }

    /**
     * The result reaches handleAuthResponse as an AutoSignInResponse through authState.
     */
    fun autoSignIn() = authRepo.execute(context, AutoSignInRequest())

    /**
     * The given function travels inside the AuthRequest so the caller can continue after
     * authentication, as handleActiveOrder does with loadActiveOrder.
     */
    fun signIn(function: () -> Unit) = authRepo.execute(context, AuthRequest(function))

    fun loadBanners() {
        bannerRepo.execute(context, BannerRequest())
    }

    fun loadMyAddresses() {
        myAddressesRepo.execute(context, FetchAddressesRequest())
    }

    fun loadStores() {
        storeRepo.execute(context, FetchStoresRequest("3"))
    }

    fun loadActiveOrder() {
        trackerRepo.execute(context, TrackerRequest())
    }

    /**
     * A failure of this request is reported by handleCarryOutState, which checks for
     * CarryOutRequest.
     */
    fun loadCarryOut(storeId: String) {
        carryOutRepo.execute(context, CarryOutRequest(storeId))
    }

    fun loadCoupons() {
        couponRepo.execute(context, FetchCouponsRequest())
    }

    fun loadCarryOutForAddress(storeId: String, addressId: String) {
        carryOutRepo.execute(context, CarryOutForAddressRequest(storeId, addressId))
    }

    fun loadProfileDetail() = profileDetailRepo.execute(context, LoadProfileDetailRequest())

    /**
     * Store times use the same repository as loadStores, so both results arrive through
     * storesState.
     */
    fun loadStoreTimes() {
        storeRepo.execute(context, StoreTimesRequest())
    }

    /**
     * Every repository's cancel hook runs before super.onCleared, so no request is left running
     * for a cleared model.
     */
    override fun onCleared() {

        authState.cancel.invoke()
        bannersState.cancel.invoke()
        myAddressesState.cancel.invoke()
        storesState.cancel.invoke()
        carryOutState.cancel.invoke()
        couponState.cancel.invoke()
        trackerState.cancel.invoke()
        profileDetailState.cancel.invoke()

        super.onCleared()
    }
}
