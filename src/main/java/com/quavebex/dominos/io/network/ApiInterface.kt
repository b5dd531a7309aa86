/*
 * Declares the ordering server's endpoints for Retrofit, which generates the implementation. Each
 * method returns an RxJava Single that sends nothing until subscribed and then emits one parsed
 * answer or an error. Repositories subscribe through runRequest, which moves the call onto the io
 * scheduler. Paths are relative to the Retrofit base URL: @Body objects go out through the
 * converter, @Path values fill the braces and @Query values become URL parameters.
 */
package com.quavebex.dominos.io.network

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.CarryOutResponse
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignRenewPasswordResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.models.auth.VerifyRequest
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.models.profile.ProfileAddAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.ProfileUpdateAddressResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import com.quavebex.dominos.io.repositories.main.CarryOutForAddressRequest
import com.quavebex.dominos.io.repositories.main.CarryOutRequest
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
    /**
     * Takes no parameters; BannersRepository calls it for every BannerRequest.
     */
    @GET("banners")
    fun getBanners(): Single<BannersResponse>

    /**
     * The DeviceRequest body always sends platform "android" next to the token, and the answer is
     * read only as a BaseResponse.
     */
    @POST("devices")
    fun registerDevice(@Body request: DeviceRequest): Single<BaseResponse>

    // Addresses, stores and order start
    @GET("addresses")
    fun getMyAddresses(): Single<MyAddressesResponse>

    /**
     * A different path from the addresses call above: this one answers ProfileAddress items in a
     * ProfileAddressesListResponse.
     */
    @GET("profile/addresses")
    fun getProfileAddresses(): Single<ProfileAddressesListResponse>

    /**
     * The whole ProfileAddress is the body; its transient isEditMode is left out.
     */
    @POST("profile/addresses")
    fun addAddress(@Body address: ProfileAddress): Single<ProfileAddAddressResponse>

    @PUT("profile/addresses/{id}")
    fun updateAddress(@Path("id") id: String?, @Body address: ProfileAddress): Single<ProfileUpdateAddressResponse>

    /**
     * The same rule on a null id as updateAddress.
     */
    @DELETE("profile/addresses/{id}")
    fun deleteAddress(@Path("id") id: String?): Single<ProfileDeleteAddressResponse>

    /**
     * Sends only the coordinates, and StoreByCoords answers with the store for that place.
     */
    @POST("stores/coordinates")
    fun getStoreByCoords(@Body request: ProfileStoreCoordRequest): Single<StoreByCoords>

    /**
     * The limit goes out as text, so "10" gives stores?limit=10; FetchStoresRequest.value is
     * passed straight through.
     */
    @GET("stores")
    fun getStores(@Query("limit") limit: String): Single<StoresResponse>

    @GET("stores/{id}/notice")
    fun getStoreNotice(@Path("id") storeId: String): Single<BaseStoresResponse>

    /**
     * StoresRepository sends this for any request that is neither a FetchStoresRequest nor a
     * StoresRequest.
     */
    @GET("stores/times")
    fun getStoreTimes(): Single<StoresTimeResponse>

    /**
     * This method and the next share one path, so both request types reach the same endpoint, each
     * with its own body.
     */
    @POST("order/carryout")
    fun startCarryOut(@Body request: CarryOutRequest): Single<CarryOutResponse>

    @POST("order/carryout")
    fun startCarryOutForAddress(@Body request: CarryOutForAddressRequest): Single<CarryOutResponse>

    /**
     * ActiveOrder's helpers classify the answer from orderId and failed alone.
     */
    @GET("tracker")
    fun getActiveOrder(): Single<ActiveOrder>
    // Account
    @POST("auth/signin")
    fun signIn(@Body request: SignInRequest): Single<SignInResponse>

    /**
     * Reuses the sign-in body for a password renewal.
     */
    @POST("auth/password")
    fun renewPassword(@Body request: SignInRequest): Single<SignRenewPasswordResponse>

    /**
     * type fills the path, so a type of "x" posts to auth/social/x; the sign-up call below appends
     * /signup.
     */
    @POST("auth/social/{type}")
    fun socialSignIn(@Path("type") type: String, @Body request: SocialSignInRequest): Single<SocialSignResponse>

    @POST("auth/social/{type}/signup")
    fun socialSignUp(@Path("type") type: String, @Body request: SocialSignUpRequest): Single<SocialSignResponse>

    @GET("auth/consents/{case}")
    fun getConsents(@Path("case") case: String): Single<ConsentResponse>

    @POST("auth/signup")
    fun signUp(@Body request: SignUpRequest): Single<SignUpResponse>

    /**
     * This call and forgotPassword both send a VerifyRequest and read a VerificationResponse.
     */
    @POST("auth/verification")
    fun resendVerification(@Body request: VerifyRequest): Single<VerificationResponse>

    @POST("auth/verify")
    fun validateAuth(@Body request: ValidateAuthRequest): Single<ValidateAuthResponse>

    @POST("auth/password/reset")
    fun forgotPassword(@Body request: VerifyRequest): Single<VerificationResponse>

    /**
     * Sends no body.
     */
    @POST("auth/auto")
    fun autoSignIn(): Single<AutoSignInResponse>

    // Menu and basket
    @GET("menu")
    fun getMenu(@Query("store") storeId: String, @Query("method") deliveryMethod: String, @Query("time") time: String): Single<Menu>

    /**
     * BasketRepository passes either the request's basket or that basket added to the stored one.
     * It keeps both the basket and this answer only when the answer reports success.
     */
    @POST("basket/calculate")
    fun calculateBasket(@Body basket: Basket): Single<CalculatedResponse>

    // Profile
    @GET("profile")
    fun getProfileDetail(): Single<ProfileDetail>

    @PUT("profile")
    fun updateProfileDetail(@Body request: ProfileDetailUpdateRequest): Single<ProfileDetailUpdateResponse>

    @GET("coupons")
    fun getCoupons(): Single<ProfileCouponResponse>

    @GET("pages")
    fun getPages(): Single<PagesResponse>

    /**
     * The id fills the path, and the WebPage answer carries the page's HTML.
     */
    @GET("pages/{id}")
    fun getPage(@Path("id") id: String): Single<WebPage>

    /**
     * provider fills the path: AdyenCardsRepository's "adyen" gives cards/adyen.
     */
    @GET("cards/{provider}")
    fun getCards(@Path("provider") provider: String): Single<ProfileCardsResponse>

    /**
     * Answers a ProfileCardsResponse, the same type as getCards.
     */
    @DELETE("cards/{provider}/{id}")
    fun deleteCard(@Path("provider") provider: String, @Path("id") id: String): Single<ProfileCardsResponse>

    // Loyalty and game
    @GET("loyalty/counter")
    fun getLoyaltyCounter(): Single<LoyaltyCounterResponse>

    @GET("loyalty/history")
    fun getLoyaltyHistory(): Single<LoyaltyHistoryResponse>

    @GET("loyalty/referral")
    fun getReferralCode(): Single<LoyaltyReferralCodeResponse>

    /**
     * GameRepository unwraps its GameCodeCall and sends the inner GameCodeRequest here.
     */
    @POST("game/code")
    fun playGameCode(@Body request: GameCodeRequest): Single<GameResponse>

    // Checkout
    @POST("basket/upsell")
    fun upSellBasket(@Body basket: Basket): Single<UpSellCheckOutResponse>

    /**
     * After a successful answer, BasketRepository empties the stored basket and drops its price.
     */
    @POST("orders")
    fun createOrder(@Body basket: Basket): Single<CreatedOrder>

    @GET("invoices")
    fun getInvoices(): Single<InvoiceResponse>

    /**
     * Add, edit and delete all answer an InvoiceResponse, as the list does.
     */
    @POST("invoices")
    fun addInvoice(@Body invoice: Invoice): Single<InvoiceResponse>

    /**
     * Edit and delete take a nullable id for the path, and InvoicesRepository supplies
     * invoice.invoiceId; a null one fails the Single before anything is sent.
     */
    @PUT("invoices/{id}")
    fun editInvoice(@Path("id") id: String?, @Body invoice: Invoice): Single<InvoiceResponse>

    @DELETE("invoices/{id}")
    fun deleteInvoice(@Path("id") id: String?): Single<InvoiceResponse>
}
