package com.quavebex.dominos.custom.viewgroup.timepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * The time choice in dialog_time_picker: a wheel of the selectable order times.
 */
class TimePickerSelectionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val wheel = NumberPicker(getContext()).also { addView(it) }
    private var times: List<String> = emptyList()

    /** The first time is chosen until the wheel turns. */
    fun setTimes(times: List<String>) {
        this.times = times
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = times.size - 1
        wheel.displayedValues = times.toTypedArray()
        wheel.value = 0
    }

    val selectedTime: String
        get() = times[wheel.value]
}
