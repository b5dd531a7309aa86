package extensions

import android.widget.EditText
import android.widget.TextView

/** A password needs letters and digits. */
fun String.isValidPassword(): Boolean = any(Char::isLetter) && any(Char::isDigit)

/** Sets [text], with the cursor after it in a field. */
fun TextView.setTextEx(text: String) {
    setText(text)
    (this as? EditText)?.setSelection(text.length)
}
