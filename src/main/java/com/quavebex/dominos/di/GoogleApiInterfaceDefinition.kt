package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.google.GoogleApiInterface
import config.AppConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds the geocoding API client; its server sits under the API address. */
class GoogleApiInterfaceDefinition : (Scope, DefinitionParameters) -> GoogleApiInterface {
    override fun invoke(scope: Scope, params: DefinitionParameters): GoogleApiInterface {
        return ApiInterfaceDefinition.retrofit(scope, AppConfig.instance.apiBaseUrl + "maps/")
            .create(GoogleApiInterface::class.java)
    }
}
