/*
 * The answer for one page; content holds its HTML, or null when absent.
 */
package com.quavebex.dominos.io.models.web

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/** A page's HTML content. */
class WebPage : BaseResponse() {
    @SerializedName("content")
    val content: String? = null
}
