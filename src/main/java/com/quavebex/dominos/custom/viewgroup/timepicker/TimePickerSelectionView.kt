package com.quavebex.dominos.custom.viewgroup.timepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The time choice in dialog_time_picker: a row that holds the selectable order times.
 */
class TimePickerSelectionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs)
