/*
 * Koin definition that creates the ordering API's Retrofit service. Its companion retrofit builder
 * is shared with the geocoding client definition, which passes its own base address.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.interceptors.NetworkInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the ordering API client on the server address from AppConfig. */
class ApiInterfaceDefinition : (Scope, DefinitionParameters) -> ApiInterface {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiInterface {
        return retrofit(scope, AppConfig.instance.apiBaseUrl).create(ApiInterface::class.java)
    }

    companion object {
        fun retrofit(scope: Scope, baseUrl: String): Retrofit {
            // OkHttp runs application interceptors in the order added, so the logger sees each
            // request after NetworkInterceptor has handled it. Each call builds a new client.
            val client = OkHttpClient.Builder()
                .addInterceptor(scope.get<NetworkInterceptor>())
                .addInterceptor(scope.get<HttpLoggingInterceptor>())
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
