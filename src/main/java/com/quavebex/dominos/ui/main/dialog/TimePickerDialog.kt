/*
 * Shows the given times in a picker and reports the chosen one, or NOW, through onTimePicked after
 * closing itself. The host must set times and onTimePicked before the view is created, because
 * onViewCreated reads times immediately.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.TimePickerDialogBindingBase
import utils.setOnDebouncedClickListener

/** Asks when the order is for: one of [times], or now while the store is open. */
class TimePickerDialog : DialogFragment() {
    /**
     * Must hold at least one entry, since its first entry decides which controls show.
     */
    var times: List<String> = emptyList()
    var onTimePicked: (String) -> Unit = {}
    private lateinit var binding: TimePickerDialogBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Shown inside its host's layout, like the delivery method choice.
        showsDialog = false
        binding = TimePickerDialogBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timePickerSelectionBtn.setTimes(times)
        // A list that starts with NOW means ordering for now is possible, so the "now" button
        // shows; otherwise the attention title shows instead.
        binding.changeNowButton.isVisible = times.first() == NOW
        binding.attentionTitle.isVisible = times.first() != NOW
        binding.selectButton.setOnDebouncedClickListener { pick(binding.timePickerSelectionBtn.selectedTime) }
        binding.changeNowButton.setOnDebouncedClickListener { pick(NOW) }
        binding.headerCancelButton.setOnDebouncedClickListener { dismiss() }
    }

    private fun pick(time: String) {
        // Dismissed before the callback, so the host acts after the dialog is gone.
        dismiss()
        onTimePicked(time)
    }

    companion object {
        const val NOW = "NOW"
        const val TAG = "TimePickerDialog"
    }
}
