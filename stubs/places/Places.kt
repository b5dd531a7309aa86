/*
 * STAND-IN for the Places SDK (com.google.android.libraries.places): the served 6.x can't link
 * here and its server can't be reached. These classes keep the SDK's names and calls; the client
 * asks the server stand-in (maps/autocomplete, maps/places), which searches its own place data.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var initialized = false

    fun isInitialized() = initialized

    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    fun createClient(context: Context) = PlacesClient()
}
