/*
 * The banners to show, with the base response flags; the list may be null.
 */
package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

class BannersResponse : BaseResponse() {
    @SerializedName("banners")
    val banners: List<Banner>? = null
}
