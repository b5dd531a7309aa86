package com.quavebex.dominos.io.network

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.notification.DeviceRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The ordering API. */
interface ApiInterface {
    @GET("banners")
    fun getBanners(): Single<BannersResponse>

    @POST("devices")
    fun registerDevice(@Body request: DeviceRequest): Single<BaseResponse>

    // Menu and basket
    @GET("menu")
    fun getMenu(@Query("store") storeId: String, @Query("method") deliveryMethod: String, @Query("time") time: String): Single<Menu>

    @POST("basket/calculate")
    fun calculateBasket(@Body basket: Basket): Single<CalculatedResponse>

    // Stores (SKELETON until the stores area's)
    @GET("stores/{id}/notice")
    fun getStoreNotice(@Path("id") storeId: String): Single<BaseStoresResponse>
}
