package com.quavebex.dominos.di

import com.quavebex.dominos.io.interceptors.NetworkInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import dd.b_2
import dd.d_2
import dd.e_2
import gd.a_2
import observable.ObservableList

// Registers each network dependency as a single (shared) definition in the module.
val NetworkModule: (a_2) -> Unit = { module ->
    val apiInterfaceDefinition = b_2<ApiInterface>(null, null, ApiInterface::class)
    apiInterfaceDefinition.l(ApiInterfaceDefinition())
    apiInterfaceDefinition.m(d_2.Single)
    module.a(apiInterfaceDefinition, e_2(false, false))

    val googleApiInterfaceDefinition = b_2<GoogleApiInterface>(null, null, GoogleApiInterface::class)
    googleApiInterfaceDefinition.l(GoogleApiInterfaceDefinition())
    googleApiInterfaceDefinition.m(d_2.Single)
    module.a(googleApiInterfaceDefinition, e_2(false, false))

    val networkInterceptorDefinition = b_2<NetworkInterceptor>(null, null, NetworkInterceptor::class)
    networkInterceptorDefinition.l(NetworkInterceptorDefinition())
    networkInterceptorDefinition.m(d_2.Single)
    module.a(networkInterceptorDefinition, e_2(false, false))

    val observableListDefinition = b_2<ObservableList>(null, null, ObservableList::class)
    observableListDefinition.l(LoggingDefinition())
    observableListDefinition.m(d_2.Single)
    module.a(observableListDefinition, e_2(false, false))
}
