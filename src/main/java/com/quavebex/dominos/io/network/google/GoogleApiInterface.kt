/*
 * Retrofit declaration of the geocode lookup: a GET whose address, city and state become query
 * parameters, answered as a GoogleResponse.
 */
package com.quavebex.dominos.io.network.google

import com.quavebex.dominos.io.models.google.GoogleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The geocoding API. */
interface GoogleApiInterface {
    /**
     * Retrofit leaves any of the three out of the URL when it is null.
     */
    @GET("geocode")
    fun geocode(
        @Query("address") address: String?,
        @Query("city") city: String?,
        @Query("state") state: String?
    ): Single<GoogleResponse>
}
