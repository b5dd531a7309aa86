/*
 * Lets a screen receive the saved cards; by default showCards does nothing.
 */
package com.quavebex.dominos.ui.main.profile.cards

import com.quavebex.dominos.io.models.profile.Card
import com.quavebex.dominos.ui.base.BaseView

interface ProfileCardsView : BaseView {
    fun showCards(cards: List<Card>) {}
}
