package com.quavebex.dominos.io.network

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileCardsResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.web.WebPage
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The ordering API. */
interface ApiInterface {
    @GET("banners")
    fun getBanners(): Single<BannersResponse>

    @POST("devices")
    fun registerDevice(@Body request: DeviceRequest): Single<BaseResponse>

    // Profile (issue 9)
    @GET("profile")
    fun getProfileDetail(): Single<ProfileDetail>

    @PUT("profile")
    fun updateProfileDetail(@Body request: ProfileDetailUpdateRequest): Single<ProfileDetailUpdateResponse>

    @GET("consents")
    fun getConsents(@Query("case") case: String): Single<ConsentResponse>

    @GET("coupons")
    fun getCoupons(): Single<ProfileCouponResponse>

    @GET("pages")
    fun getPages(): Single<PagesResponse>

    @GET("pages/{id}")
    fun getPage(@Path("id") id: String): Single<WebPage>

    @GET("cards/{provider}")
    fun getCards(@Path("provider") provider: String): Single<ProfileCardsResponse>

    @DELETE("cards/{provider}/{id}")
    fun deleteCard(@Path("provider") provider: String, @Path("id") id: String): Single<ProfileCardsResponse>
}
