package com.quavebex.dominos.ui.main.profile.coupons

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.FetchCouponsRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileCouponsViewModel(
    private val context: Context,
    private val couponRepo: CouponRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BaseViewModel<ProfileCouponsView>() {

    // region 00 - LOCAL STATE METHODS

    /**
     * Callback invoked when this [ViewModel] is about to be destroyed.
     *
     * You can use this to clean up any resources that you have established.
     *
     * Called by the [ViewModel] system to cleanup and prevent memory leaks.
     */
    override fun onCleared() {
        // Both repositories' liveData onClear hooks run before super.onCleared(), so cleanup
        // happens while this model is still intact.
        couponRepo.liveData.cancel()
        authRepo.liveData.cancel()
        super.onCleared()
    }

    //endregion


    // region 10 - OBSERVERS

    val authObserver = Observer<AuthResponse> {
        // Only the AutoSignInResponse subtype is acted on.
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) getView()?.showManualLogin()
            // This check is independent of needsManualLogin, so a response that asks for manual
            // login but has no error still runs its callback.
            if (!it.containsError) it.function.invoke()
        }
    }

    val resourceObserver = Observer<Resource<*>> {
        // The branch is chosen by status alone; the request and payload carried by the Resource
        // are not read here.
        when (it.status) {
            ResourceStatus.LOADING -> getView()?.showLoading()
            ResourceStatus.FAILED -> getView()?.showError(context.getString(R.string.errors_retry))
            else -> getView()?.hideLoading()
        }
    }

    val profileObserver = Observer<ProfileResponse> {
        // Only ProfileCouponResponse is handled; any other ProfileResponse is ignored.
        if (it is ProfileCouponResponse) {
            if (it.needsManualLogin) {
                getView()?.showManualLogin()
            } else if (it.containsError) {
                // An error without visible text produces no call at all.
                if (it.error != null && it.error!!.visible != null) getView()?.showError(it.error!!.visible!!)
            } else {
                getView()?.showCoupons(it)
            }
        }
    }

    //endregion

    // region 20 - BUSINESS LOGIC METHODS

    fun getAuthLoadingState() = authRepo.liveData

    fun getCouponLoadingState() = couponRepo.liveData

    fun loadCoupons() = couponRepo.execute(context, FetchCouponsRequest())

    // endregion
}
