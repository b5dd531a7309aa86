package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.ProfileLoyaltyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLoyaltyViewModelDefinition : (Scope, DefinitionParameters) -> ProfileLoyaltyViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLoyaltyViewModel {
        // All five arguments come from the scope, so each of their types needs a registered
        // definition.
        return ProfileLoyaltyViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
