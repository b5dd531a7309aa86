package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.deals.DealsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DealsViewModelDefinition : (Scope, ParametersHolder) -> DealsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DealsViewModel {
        // Four arguments are resolved by type, and a missing definition for any of them throws on
        // creation.
        return DealsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
