/*
 * Collects a new password twice and enables accept only when three checks pass. checkRules runs
 * after every edit of either field and once at start. Accept passes the typed password to
 * onAccept, then pops the back stack.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.databinding.PasswordDialogBindingBase
import com.dominos.northcy.R
import extensions.isValidPassword
import utils.setOnDebouncedClickListener
import validation.getText

/** Asks for a new password that meets the three rules; accept hands it to onAccept. */
class RenewPasswordDialog : DialogFragment() {
    /**
     * Set by the host before the dialog is shown; the default ignores the password.
     */
    var onAccept: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Embedded in the host's layout instead of a window, so cancel and accept close it by
        // popping the back stack.
        showsDialog = false
        val binding = PasswordDialogBindingBase.inflate(inflater, container, false)
        binding.run {
            passEdt.doAfterTextChanged { checkRules(this) }
            confirmPEdt.doAfterTextChanged { checkRules(this) }
            // First pass, so the hints and the disabled accept match the fields before any typing.
            checkRules(this)
            headerCancelButton.setOnDebouncedClickListener { parentFragmentManager.popBackStack() }
            acceptButton.setOnDebouncedClickListener {
                onAccept(passInput.getText().orEmpty())
                parentFragmentManager.popBackStack()
            }
        }
        return binding.root
    }

    /** Ticks each rule met; accept waits for all three. */
    private fun checkRules(binding: PasswordDialogBindingBase) = binding.run {
        val password = passInput.getText().orEmpty()
        // The rule order matches the three hint texts: more than seven characters,
        // isValidPassword, and a confirmation equal to the password. For example, "abcdefgh" with
        // an empty confirmation meets the first rule and fails the third, so accept stays
        // disabled.
        val rules = listOf(password.length > 7, password.isValidPassword(), password == confirmPassInput.getText())
        listOf(firstValidationText, secondValidationText, thirdValidationText).zip(rules).forEach { (hint, met) ->
            hint.setCompoundDrawablesRelativeWithIntrinsicBounds(if (met) R.drawable.ic_check else R.drawable.ic_dash, 0, 0, 0)
        }
        acceptButton.isEnabled = rules.all { it }
    }
}
