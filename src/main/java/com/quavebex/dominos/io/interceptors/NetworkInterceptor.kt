package com.quavebex.dominos.io.interceptors

import locale.LocaleProvider
import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import preferences.AppPreferences

/**
 * Sends the app's language and, once signed in, the session token with every request; keeps the
 * session token a sign-in answer brings in its SESSION header.
 */
class NetworkInterceptor(private val context: Context, private val preferences: AppPreferences) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Language", LocaleProvider.getLanguage(context))
        preferences.authToken?.let { request.header("Authorization", "Bearer $it") }
        return chain.proceed(request.build()).also { response ->
            response.header(SESSION)?.let { preferences.setAuthToken(it) }
        }
    }

    companion object {
        const val SESSION = "X-Session-Token"
    }
}
