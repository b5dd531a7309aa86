/*
 * Builds a MenuViewModel for Koin, resolving its six constructor dependencies from the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.menu.MenuViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : (Scope, DefinitionParameters) -> MenuViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MenuViewModel {
        // Lookups run in argument order, each typed by its parameter.
        return MenuViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
