package com.quavebex.dominos.di

import com.quavebex.dominos.io.interceptors.NetworkInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

// Registers each network dependency as a single (shared) definition in the module.
val NetworkModule: (Module) -> Unit = { module ->
    val apiInterfaceDefinition = BeanDefinition<ApiInterface>(null, null, ApiInterface::class)
    apiInterfaceDefinition.definition = ApiInterfaceDefinition()
    apiInterfaceDefinition.kind = Kind.Single
    module.declareDefinition(apiInterfaceDefinition, Options(false, false))

    val googleApiInterfaceDefinition = BeanDefinition<GoogleApiInterface>(null, null, GoogleApiInterface::class)
    googleApiInterfaceDefinition.definition = GoogleApiInterfaceDefinition()
    googleApiInterfaceDefinition.kind = Kind.Single
    module.declareDefinition(googleApiInterfaceDefinition, Options(false, false))

    val networkInterceptorDefinition = BeanDefinition<NetworkInterceptor>(null, null, NetworkInterceptor::class)
    networkInterceptorDefinition.definition = NetworkInterceptorDefinition()
    networkInterceptorDefinition.kind = Kind.Single
    module.declareDefinition(networkInterceptorDefinition, Options(false, false))

    val loggingDefinition = BeanDefinition<HttpLoggingInterceptor>(null, null, HttpLoggingInterceptor::class)
    loggingDefinition.definition = LoggingDefinition()
    loggingDefinition.kind = Kind.Single
    module.declareDefinition(loggingDefinition, Options(false, false))
}
