/*
 * Builds a MainViewModel for Koin and resolves all five constructor arguments from the scope by
 * their types, so each of those types needs a registered definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.activity.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : (Scope, DefinitionParameters) -> MainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        return MainViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
