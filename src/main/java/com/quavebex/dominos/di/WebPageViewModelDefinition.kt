/*
 * Builds a WebPageViewModel for Koin and resolves both constructor arguments from the scope by
 * type. The definition parameters are not read.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.web.WebPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WebPageViewModelDefinition : (Scope, DefinitionParameters) -> WebPageViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebPageViewModel {
        return WebPageViewModel(scope.get(), scope.get())
    }
}
