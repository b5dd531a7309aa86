/*
 * The view a web page screen implements. showPage does nothing unless overridden.
 */
package com.quavebex.dominos.ui.main.web

import com.quavebex.dominos.io.models.web.WebPage
import com.quavebex.dominos.ui.base.BaseView

interface WebPageView : BaseView {
    fun showPage(page: WebPage) {}
}
