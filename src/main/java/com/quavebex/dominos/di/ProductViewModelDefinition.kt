/*
 * Creates a ProductViewModel for Koin from four dependencies in the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.product.ProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductViewModelDefinition : (Scope, DefinitionParameters) -> ProductViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductViewModel {
        // The type argument of each get is inferred from the constructor parameter at that
        // position.
        return ProductViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
