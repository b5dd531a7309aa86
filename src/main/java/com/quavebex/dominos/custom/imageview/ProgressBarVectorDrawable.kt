package com.quavebex.dominos.custom.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The loading indicator of layout_progress (its spinnerBar). */
class ProgressBarVectorDrawable(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs)
