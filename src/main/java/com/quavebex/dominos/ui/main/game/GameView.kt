/*
 * Callbacks for the game screen: the prize reply, the pages reply, a separate error for each
 * request, and input locking.
 */
package com.quavebex.dominos.ui.main.game

import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.BaseView

interface GameView : BaseView {
    fun showGame(response: GameResponse)
    fun showGameError(error: String)
    fun showPages(response: PagesResponse)
    fun showProfileError(error: String)
    fun setInputEnabled(enabled: Boolean)
}
