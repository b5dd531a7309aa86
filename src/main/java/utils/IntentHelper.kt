/*
 * Each helper builds an intent and starts it from the given context. The social and map helpers
 * only build a URI and hand it to openUrl.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links in the apps that handle them (browser, maps) and shares text. */
object IntentHelper {
    fun openUrl(context: Context, url: String) {
        // If no app handles the URI, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openInstagram(context: Context, account: String) = openUrl(context, "https://www.instagram.com/$account")

    fun openTwitter(context: Context, account: String) = openUrl(context, "https://twitter.com/$account")

    fun openYoutube(context: Context, channel: String) = openUrl(context, "https://www.youtube.com/$channel")

    fun openWebsite(context: Context, url: String) = openUrl(context, url)

    /**
     * The query is URI-encoded, so "Main St 5" becomes "Main%20St%205". The 0,0 coordinates leave
     * the place to the query.
     */
    fun openMaps(context: Context, query: String) = openUrl(context, "geo:0,0?q=${Uri.encode(query)}")

    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
