/*
 * Koin definition that builds HomeViewModel from two scope lookups matched to its constructor's
 * parameter types.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get(), scope.get())
    }
}
