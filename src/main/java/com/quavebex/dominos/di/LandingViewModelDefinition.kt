/*
 * Builds a LandingViewModel for Koin. Each of the ten scope.get() calls resolves one constructor
 * argument by its parameter type, so every one of those types needs a registered definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.landing.LandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LandingViewModelDefinition : (Scope, DefinitionParameters) -> LandingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LandingViewModel {
        return LandingViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
