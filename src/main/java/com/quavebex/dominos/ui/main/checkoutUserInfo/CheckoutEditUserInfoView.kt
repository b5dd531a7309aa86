/*
 * The screen can close itself and is told when the profile save has finished.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo

import com.quavebex.dominos.ui.base.BaseView

interface CheckoutEditUserInfoView : BaseView {
    fun dismiss()
    fun onProfileUpdated()
}
