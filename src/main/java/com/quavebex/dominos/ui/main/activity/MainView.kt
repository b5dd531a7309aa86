package com.quavebex.dominos.ui.main.activity

import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.ui.base.BaseView

interface MainView : BaseView {
    fun onOrderCreated(order: CreatedOrder)

    /** Registers the device for push messages, asking for the permission once if needed. */
    fun setupPushRegistration()
}
