/*
 * Supplies Koin with a NetworkInterceptor and resolves its Context and AppPreferences from the
 * scope. Each invocation builds a new interceptor.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.interceptors.NetworkInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class NetworkInterceptorDefinition : (Scope, DefinitionParameters) -> NetworkInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters): NetworkInterceptor {
        return NetworkInterceptor(scope.get(), scope.get())
    }
}
