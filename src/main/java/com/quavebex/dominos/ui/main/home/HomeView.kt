/*
 * Callbacks the home view model uses to report banner results; showBanners does nothing by
 * default.
 */
package com.quavebex.dominos.ui.main.home

import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.ui.base.BaseView

interface HomeView : BaseView {
    fun showEmptyState()

    fun showBanners(banners: List<Banner>) = Unit
}
