/*
 * Shows a message containing one HTML-style anchor as plain text and passes the anchor's phone
 * number to ClipboardHelper.copy. extractHref does the parsing for both paths. With getText true
 * it rebuilds the visible text. With getText false it returns the raw inner anchor, which
 * getPhoneNumber strips down to the number.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentLinkMessageDialogBinding
import com.dominos.northcy.R
import utils.ClipboardHelper

class LinkMessageDialog : DialogFragment() {

    private lateinit var binding: FragmentLinkMessageDialogBinding

    companion object {

        fun newInstance(message: String, dominosDialog: LinkMessageDialog) {
            val args = Bundle()

            args.putString("message", message)

            dominosDialog.arguments = args
        }

        private fun onPhoneClick(message: String?, dominosDialog: LinkMessageDialog, view: View) {
            var phoneNumberToCall: String? = null
            message?.let {
                phoneNumberToCall = dominosDialog.extractHref(message, false)
            }
            phoneNumberToCall?.let {
                phoneNumberToCall = dominosDialog.getPhoneNumber(it)
            }
            // When the message is null, phoneNumberToCall stays null and null is passed on to the
            // clipboard helper.
            ClipboardHelper.copy(dominosDialog.requireContext(), phoneNumberToCall)
            dominosDialog.dismiss()
        }

        private fun onCloseClick(dominosDialog: LinkMessageDialog, view: View) {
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

        binding = FragmentLinkMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString("message")

        // The phone button is wired inside the try, so a parsing exception leaves it without a
        // listener, while the close button below is still set up.
        try {
            binding.linkText.apply {
                movementMethod = LinkMovementMethod()
                text = message?.let { extractHref(it, true) }
            }

            binding.phoneButton.setOnClickListener { onPhoneClick(message, this, it) }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.closeButton.setOnClickListener { onCloseClick(this, it) }
    }

    private fun getLinkText(rawHtml: String?): String {

        return if (rawHtml.isNullOrEmpty()) ""
        else {
            rawHtml.split(">")[1]
        }

    }

    /**
     * For the href tel:123">123, splitting on > keeps tel:123", and dropping the prefix and the
     * quote leaves 123.
     */
    private fun getPhoneNumber(rawHtml: String): String {
        val phone = rawHtml.split(">")[0].replace("tel:", "")
        return phone.replace("\"", "")
    }


    /**
     * Example: for Call <a href="tel:123">123</a> now, href becomes tel:123">123. With getText
     * true, the anchor collapses to Call <123> now through getLinkText, and removing the brackets
     * yields Call 123 now.
     */
    fun extractHref(source: String, getText: Boolean): String {
        var href = ""
        val keyStart = "a href=\""
        val keyLength = keyStart.length
        val startIndex = source.indexOf(keyStart)

        // Without an anchor, or without a closing </a, href stays empty.
        if (startIndex != -1) {
            val substr = source.substring(startIndex + keyLength)
            val stopIndex = substr.indexOf("</a")
            href = if (stopIndex != -1) substr.substring(0, stopIndex) else ""
        }

        return if (getText) {
            source.replace(href, "")
                .replace("a href=\"</a", getLinkText(href))
                .replace("<","")
                .replace(">","")
        } else href
    }
}
