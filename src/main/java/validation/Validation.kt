package validation

import com.google.android.material.textfield.TextInputLayout

// SKELETON (account area owns it).
/** Shows [message] under the field while it is not [valid]. */
fun TextInputLayout.setValidationState(valid: Boolean, message: String) {
    error = if (valid) null else message
}
