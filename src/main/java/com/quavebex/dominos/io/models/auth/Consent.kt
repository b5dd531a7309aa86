package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.SerializedName

/** One consent the user can tick; checkbox is its key in the request's gdpr map. */
class Consent {
    @SerializedName("checkbox")
    val checkbox: String = ""

    @SerializedName("text")
    val text: String? = null

    @SerializedName("required")
    val required: Boolean = false

    @SerializedName("privacyMore")
    val isPrivacyMore: Boolean = false

    @SerializedName("ticked")
    var ticked: Boolean = false

    /** Set while a required consent is left unticked. */
    @Transient
    var showError: Boolean = false

    /** The question to confirm leaving this consent unticked, when [options] require it. */
    fun getConfirmationMessage(options: List<Consent>?): String? =
        text.takeIf { !ticked && options.orEmpty().any { it.checkbox == checkbox && it.required } }

    /** [options] with [clicked] in place of the option of its key. */
    fun replaceOptions(options: List<Consent>?, clicked: Consent): List<Consent>? =
        options?.map { if (it.checkbox == clicked.checkbox) clicked else it }
}
