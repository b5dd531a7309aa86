package com.quavebex.dominos.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavebex.dominos.io.models.banners.BannerLink

/** Opens the web address a banner links to. */
class LinkHandler(private val context: Context) {

    fun open(link: BannerLink) {
        if (link.isSet) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        }
    }
}
