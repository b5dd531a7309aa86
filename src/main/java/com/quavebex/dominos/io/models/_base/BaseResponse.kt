package com.quavebex.dominos.io.models._base

import com.google.gson.annotations.SerializedName

/**
 * The flags every server answer may carry: a session that needs signing in again (by hand, or
 * automatically with the stored credentials), an error or a warning to show.
 */
open class BaseResponse {
    @SerializedName("needsManualLogin")
    val needsManualLogin: Boolean = false

    @SerializedName("needsAutoLogin")
    val needsAutoLogin: Boolean = false

    @SerializedName("error")
    val error: ErrorBody? = null

    @SerializedName("warning")
    val warning: ErrorBody? = null

    val containsError: Boolean
        get() = error != null

    open val isSuccess: Boolean
        get() = error == null && !needsManualLogin && !needsAutoLogin

    val showWarning: Boolean
        get() = warning != null
}
