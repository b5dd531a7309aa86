/*
 * Declares the callbacks that landing-screen logic uses to push lists, profile, address,
 * store-time, coupon and message data to its screen, on top of BaseView. Three of them (empty
 * state, landing error, coupons) have empty default bodies, so an implementer may leave them out;
 * it must implement every other one.
 */
package com.quavebex.dominos.ui.main.landing

import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

interface LandingView : BaseView {
    fun showList(list: List<*>)
    fun showEmptyState() {}
    fun showRetry()
    fun hideLandingLoading()
    fun showProfile(profileDetail: ProfileDetail)
    fun showNotice(message: String)
    fun showAddressDetail(address: MyAddress)
    fun showLandingError(errorMessage: String) {}
    fun showInfoMessage(message: String)
    fun showLandingContent()
    fun showCoupons(profileCouponResponse: ProfileCouponResponse) {}
    fun showStoreTimes(store: StoresTimeResponse)
    fun showAddressList(addresses: List<MyAddress>)
    fun showTitle(title: String)
}
