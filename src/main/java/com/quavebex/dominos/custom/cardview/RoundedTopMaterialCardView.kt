/*
 * Gives a Material card view rounded top corners only. The outline is a rounded rectangle that
 * runs one corner radius below the view's bottom edge, so its lower curves fall outside the view.
 * clipToOutline then clips the content to that shape.
 */
package com.quavebex.dominos.custom.cardview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.dominos.northcy.R
import com.google.android.material.card.MaterialCardView
import extensions.dimension

class RoundedTopMaterialCardView(context: Context?, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {
    init {
        setupRoundedOutline()
    }

    private fun setupRoundedOutline() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view?.width ?: 0,
                    (view?.height ?: 0) + context.dimension(R.dimen.space_normal).toInt(),
                    context.dimension(R.dimen.space_normal)
                )
            }
        }
        clipToOutline = true
    }
}
