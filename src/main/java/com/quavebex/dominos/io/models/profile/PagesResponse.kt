/*
 * The pages answer as Gson maps it: a list of Page entries, each an id and a title, and a Links
 * object whose allergens entry is a Page too.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

/** The information pages and the links shown beside them. */
class PagesResponse : ProfileResponse() {
    @SerializedName("pages")
    val pages: List<Page>? = null

    @SerializedName("links")
    val links: Links? = null
}

class Page {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("title")
    val title: String? = null
}

class Links {
    @SerializedName("allergens")
    val allergens: Page? = null
}
