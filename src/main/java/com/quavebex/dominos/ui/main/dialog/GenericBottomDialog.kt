/*
 * Shows a message bottom sheet with a title, a message and up to three buttons, all set up from
 * the fragment arguments. Each button pushes true onto its own subject, so the subject, not the
 * value, tells which button was pressed. onViewCreated wires the listeners before bindArguments
 * runs, which sets the labels and replaces the false isCancelable set in onCreateView with the
 * argument value. That value also hides the header cancel button and stops the primary button from
 * dismissing the sheet.
 */
package com.quavebex.dominos.ui.main.dialog

import utils.setOnDebouncedClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomGenericDialogBinding
import com.dominos.northcy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.subjects.PublishSubject

@Suppress("unused")
class GenericBottomDialog : BottomSheetDialogFragment() {

    /**
     * These are the Bundle keys that newInstance writes and that setUpListeners and bindArguments
     * read back.
     */
    companion object {
        private var TITLE_KEY = "title"
        private var MESSAGE_KEY = "message"
        private var LEFT_BUTTON_TITLE_KEY = "l_button_title"
        private var RIGHT_BUTTON_TITLE_KEY = "r_button_title"
        private var USE_CANCEL_KEY = "use_cancel"
        private var IS_CANCELABLE_KEY = "is_cancelable"
        private var EMPTY_STRING = ""
        private var TAG = "GenericBottomDialog"

        /**
         * leftButtonTitle labels secondaryButton, which is shown only when useCancel is true.
         */
        fun newInstance(title: String, message: String, leftButtonTitle: String, rightButtonTitle: String,
                        useCancel: Boolean = true, isCancelable: Boolean = true) =
                GenericBottomDialog().apply {
                    arguments = Bundle().apply {
                        putString(Companion.TITLE_KEY, title)
                        putString(Companion.MESSAGE_KEY, message)
                        putString(LEFT_BUTTON_TITLE_KEY, leftButtonTitle)
                        putString(RIGHT_BUTTON_TITLE_KEY, rightButtonTitle)
                        putBoolean(USE_CANCEL_KEY, useCancel)
                        putBoolean(IS_CANCELABLE_KEY, isCancelable)
                    }
                }

        val tag get() = TAG
    }

    /**********************************
     * View Binder
     **********************************/

    private lateinit var binding: BottomGenericDialogBinding

    /**********************************
     * Subjects & Observables
     **********************************/

    val leftButtonSubject = PublishSubject.create<Boolean>()
    /**
     * leftButtonSubject and rightButtonSubject are public fields, while this subject is reached
     * through getHeaderCancelSubject, and all are PublishSubjects, so callers must subscribe
     * before showing the sheet.
     */
    private val headerCancelSubject = PublishSubject.create<Boolean>()
    val rightButtonSubject = PublishSubject.create<Boolean>()

    fun getHeaderCancelSubject(): PublishSubject<Boolean> = headerCancelSubject

    /**********************************
     * Helper functions
     **********************************/

    private fun setUpListeners() {
        binding.tertiaryButton.setOnDebouncedClickListener {
            headerCancelSubject.onNext(true)
            dismiss()
        }
        binding.secondaryButton.run {
            // getBoolean returns false for a missing key, so the secondary button is hidden unless
            // useCancel was stored as true.
            visibility = if (arguments?.getBoolean(USE_CANCEL_KEY) == true)
                View.VISIBLE else View.GONE
            setOnDebouncedClickListener {
                leftButtonSubject.onNext(true)
                dismiss()
            }
        }
        binding.primaryButton.setOnDebouncedClickListener {
            // The isCancelable check below runs at click time, so it sees the value that
            // bindArguments set after this listener was attached.
            rightButtonSubject.onNext(true)
            // A sheet that can't be cancelled, such as a forced update, stays up.
            if (isCancelable) dismiss()
        }
    }

    private fun bindArguments() {
        val title = arguments?.getString(TITLE_KEY, EMPTY_STRING)
        val message = arguments?.getString(MESSAGE_KEY, EMPTY_STRING)
        binding.titleText.text = title
        binding.messageText.text = message
        val leftButtonTitle = arguments?.getString(LEFT_BUTTON_TITLE_KEY, EMPTY_STRING)
        val rightButtonTitle = arguments?.getString(RIGHT_BUTTON_TITLE_KEY, EMPTY_STRING)
        binding.secondaryButton.text = leftButtonTitle
        binding.primaryButton.text = rightButtonTitle
        // Null arguments or a missing key count as cancelable.
        isCancelable = arguments?.getBoolean(IS_CANCELABLE_KEY, true) ?: true
        // When the sheet is not cancelable, the header cancel button disappears, leaving the
        // primary button, plus the secondary one when useCancel is true.
        binding.tertiaryButton.visibility = if (isCancelable) View.VISIBLE else View.GONE
    }

    /**********************************
     * Override functions
     **********************************/

    override fun getTheme(): Int {
        // setStyle records the theme id that super.getTheme returns.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        return super.getTheme()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // This default is overwritten in bindArguments, which runs after the view exists.
        isCancelable = false
        binding = BottomGenericDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        bindArguments()
    }

}
