package com.quavebex.dominos.ui.main.menu

import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.ui.base.BaseView

/** A screen showing a menu; the menu screen also shows the basket and the store's notice. */
interface MenuView : BaseView {
    fun showMenu(menu: Menu)

    fun onBasketCalculated(response: CalculatedResponse) {}

    fun showStoreMessage(message: String?) {}
}
