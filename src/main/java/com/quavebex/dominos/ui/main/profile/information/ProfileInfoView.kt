/*
 * Defines the profile screen's view contract, adding an optional no-op page-loaded callback.
 */
package com.quavebex.dominos.ui.main.profile.information

import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.BaseView

interface ProfileInfoView : BaseView {

    fun onPagesLoaded(pages: PagesResponse) {}
}
