package validation

import com.google.android.material.textfield.TextInputLayout

/** Shows [message] under the field while it is not [valid]. */
fun TextInputLayout.setValidationState(valid: Boolean, message: String) {
    error = if (valid) null else message
    isErrorEnabled = !valid
}

fun TextInputLayout.getText(): String? = editText?.text?.toString()
