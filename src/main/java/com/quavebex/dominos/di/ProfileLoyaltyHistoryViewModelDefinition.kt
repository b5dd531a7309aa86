/*
 * Koin definition that creates a ProfileLoyaltyHistoryViewModel, resolving its three constructor
 * dependencies from the supplied scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLoyaltyHistoryViewModelDefinition : (Scope, DefinitionParameters) -> ProfileLoyaltyHistoryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLoyaltyHistoryViewModel {
        // Each get is typed by the parameter it fills, left to right.
        return ProfileLoyaltyHistoryViewModel(scope.get(), scope.get(), scope.get())
    }
}
