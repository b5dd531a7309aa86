package com.quavebex.dominos.ui.main.deals

import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.ui.base.BaseView

/** A screen that adds a basket to the order's: the deals, a product, half and half. */
interface DealsView : BaseView {
    /** The order's basket was priced with the addition. */
    fun showBasket(response: CalculatedResponse)

    fun dismiss()
}
