package com.quavebex.dominos.io.models._base

import com.google.gson.annotations.SerializedName

/** An error or warning from the server; visible is the text meant for the user. */
class ErrorBody {
    @SerializedName("visible")
    val visible: String? = null
}
