/*
 * Declares the callbacks that carry checkout results to the screen: invoices, profile, consents,
 * the priced basket, coupon results, up-sell offers, the created order, messages and a saved
 * profile. Only showConsentStatus has a default empty body, so implementers may skip it;
 * CheckoutFragment overrides each of these members.
 */
package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.BaseView

interface CheckoutView : BaseView {
    fun showInvoices(list: List<Invoice>)
    fun showProfileDetails(d: ProfileDetail)
    fun showConsentStatus(consent: ConsentResponse) {}
    fun showCalculatedBasket(c: CalculatedResponse)
    fun showCouponApplied(friendlyName: String)
    fun showNoInvoices()
    fun showUpSell(u: UpSellCheckOutResponse)
    fun showOrderCreated(o: CreatedOrder)
    fun showMessage(msg: String)
    /** The profile, with the phone asked for, was saved. */
    fun onProfileUpdated()
    override fun hideProgress()
}
