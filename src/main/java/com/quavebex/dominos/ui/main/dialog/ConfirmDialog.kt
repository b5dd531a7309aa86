/*
 * Shows a confirmation message with a positive button and an optional negative one, and reports
 * the choice to a Listener before dismissing itself. A plain-text message travels in the arguments
 * bundle under "message", which newInstance sets on a dialog that is already built. A
 * SpannableStringBuilder passed to the secondary constructor is kept only in a field.
 * onViewCreated copies the constructor listener into callback and wires both buttons to the
 * companion click handlers.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentConfirmDialogBinding
import com.dominos.northcy.R

/**
 * Both arguments have defaults, so the fragment manager can create the dialog again after a
 * rotation; the message comes back from the arguments, the listener does not.
 */
class ConfirmDialog(private val showNegativeButton: Boolean = false, private val listener: Listener? = null) : DialogFragment() {

    private lateinit var binding: FragmentConfirmDialogBinding
    private var callback: Listener? = null
    private var message = SpannableStringBuilder()
    private var isSpannable = false

    /**
     * Marks the dialog as spannable, so onViewCreated shows this builder and ignores any "message"
     * argument.
     */
    constructor(message: SpannableStringBuilder, showNegativeButton: Boolean) : this(showNegativeButton) {
        isSpannable = true
        this.message = message
    }

    companion object {

        /**
         * Returns nothing: it attaches the bundle to the given dialog, which the caller then
         * shows.
         */
        fun newInstance(message: String, dominosDialog: ConfirmDialog) {
            val args = Bundle()

            args.putString("message", message)

            dominosDialog.arguments = args
        }

        /**
         * With no listener, callback is null and the click only dismisses the dialog.
         */
        private fun onPrimaryClick(dominosDialog: ConfirmDialog, view: View) {
            dominosDialog.callback?.onPrimary()
            dominosDialog.dismiss()
        }

        private fun onSecondaryClick(dominosDialog: ConfirmDialog, view: View) {
            dominosDialog.callback?.onSecondary()
            dominosDialog.dismiss()
        }

    }

    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showsDialog = false

        binding = FragmentConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback = listener
        val message = arguments?.getString("message")

        // The local message shadows the field, so this.message is needed to reach the spannable
        // text.
        if (isSpannable)
            binding.message.setText(this.message, TextView.BufferType.SPANNABLE)
        else binding.message.text = message
        if (showNegativeButton) binding.negativeButton.visibility = View.VISIBLE
        else binding.negativeButton.visibility = View.GONE
        binding.positiveButton.setOnClickListener { onPrimaryClick(this, it) }
        binding.negativeButton.setOnClickListener { onSecondaryClick(this, it) }
    }


    interface Listener {
        fun onPrimary()
        fun onSecondary()
    }
}
