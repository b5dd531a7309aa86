package com.quavebex.dominos.ui.main.adapters.profile.info

import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.adapters.TextListAdapter

/** The information pages by title. */
class ProfileInfoAdapter : TextListAdapter<Page>({ it.title }) {
    // Lists the information pages by title. pages reads and writes the base items, so setting it
    // redraws the list.
    var pages: List<Page> by this::items

    fun pageClicks() = clicks()
}
