package com.quavebex.dominos.ui.main.profile.coupons

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import preferences.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileCouponsViewModel(
    private val context: Context,
    private val couponRepo: CouponRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BaseViewModel<Any>() {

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
        couponRepo.liveData.onClear.invoke()
        authRepo.liveData.onClear.invoke()
        super.onCleared()
    }

    //endregion


    // region 10 - OBSERVERS

    private val authObserver = Observer<Any> {
        // The cast throws ClassCastException if anything other than an AuthResponse is emitted;
        // only the AutoSignInResponse subtype is acted on.
        it as AuthResponse
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) b_2.a(getView())
            // This check is independent of needsManualLogin, so a response that asks for manual
            // login but has no error still runs its callback.
            if (!it.containsError) it.function.invoke()
        }
    }

    private val resourceObserver = Observer<Any> {
        // The branch is chosen by status alone; the request and payload carried by the Resource
        // are not read here.
        it as Resource<*>

        when (it.status) {
            ResourceStatus.LOADING -> b_2.a(getView())
            ResourceStatus.FAILED -> b_2.a(getView())
            else -> b_2.a(getView())
        }
    }

    private val profileObserver = Observer<Any> {
        it as ProfileResponse
        // Only ProfileCouponResponse is handled; any other ProfileResponse is ignored.
        if (it is ProfileCouponResponse) {
            if (it.needsManualLogin) {
                b_2.a(getView())
            } else if (it.containsError) {
                // An error without visible text produces no call at all.
                if (it.error != null && it.error!!.visible != null) b_2.a(getView())
            } else {
                b_2.a(getView())
            }
        }
    }

    //endregion

    // region 20 - BUSINESS LOGIC METHODS

    fun getAuthLoadingState() = authRepo.liveData

    fun getCouponLoadingState() = couponRepo.liveData


    // endregion
}
