/*
 * Supplies Koin with an OkHttp logging interceptor that writes its output to Timber at debug
 * level.
 */
package com.quavebex.dominos.di

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import timber.log.Timber

/** Logs each request line and response status through Timber. */
class LoggingDefinition : (Scope, DefinitionParameters) -> HttpLoggingInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters): HttpLoggingInterceptor {
        return HttpLoggingInterceptor { Timber.d(it) }.apply {
            // BASIC logs only the request and response lines, without headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }
}
