package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.loyalty.LoyaltyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoyaltyViewModelDefinition : (Scope, DefinitionParameters) -> LoyaltyViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoyaltyViewModel {
        // All six arguments come from the scope, so each of their types needs a registered
        // definition.
        return LoyaltyViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
