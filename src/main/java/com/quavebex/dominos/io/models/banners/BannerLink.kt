/*
 * A banner's link; isSet is false when url is null or empty.
 */
package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.SerializedName

class BannerLink {
    @SerializedName("url")
    val url: String? = null

    val isSet: Boolean
        get() = !url.isNullOrEmpty()
}
