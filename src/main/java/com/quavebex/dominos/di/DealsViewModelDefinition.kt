/*
 * Creates a DealsViewModel for Koin from four dependencies found in the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.deals.DealsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsViewModelDefinition : (Scope, DefinitionParameters) -> DealsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealsViewModel {
        // Each get is resolved separately, in constructor argument order.
        return DealsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
