/*
 * Body of the store-by-coordinates call; both coordinates are required and non-null.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

class ProfileStoreCoordRequest(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
