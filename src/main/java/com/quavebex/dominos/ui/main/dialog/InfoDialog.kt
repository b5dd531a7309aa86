/*
 * Shows the text of the "message" argument in the title view of the progress dialog layout, with
 * one button that dismisses it. Unlike the other dialogs it has no newInstance helper, so the
 * caller must put the string into arguments under that key before showing it.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ProgressDialogBinding
import com.dominos.northcy.R

class InfoDialog : DialogFragment() {

    private lateinit var binding: ProgressDialogBinding

    companion object {
        private fun onOkClick(infoDialog: InfoDialog, view: View) {
            infoDialog.dismiss()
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

        binding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key leaves the title empty.
        val message = arguments?.getString("message")
        binding.titleText.text = message

        binding.cancelButton.setOnClickListener { onOkClick(this, it) }
    }
}
