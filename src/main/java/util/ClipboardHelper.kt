package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

// SKELETON (account area owns it): the form the profile area calls.
object ClipboardHelper {
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
