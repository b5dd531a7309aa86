package com.quavebex.dominos.io.models.banners

import com.google.gson.annotations.SerializedName

class Banner {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("title")
    val title: String? = null

    @SerializedName("image")
    val image: String? = null

    /** What a tap does; a banner without one only starts an order. */
    @SerializedName("action")
    val action: String? = null

    @SerializedName("link")
    val bannerLink: BannerLink = BannerLink()
}
