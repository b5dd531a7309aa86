package com.quavebex.dominos.io.network

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.notification.DeviceRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The ordering API. */
interface ApiInterface {
    @GET("banners")
    fun getBanners(): Single<BannersResponse>

    @POST("devices")
    fun registerDevice(@Body request: DeviceRequest): Single<BaseResponse>
}
