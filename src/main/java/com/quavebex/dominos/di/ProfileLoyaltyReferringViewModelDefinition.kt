/*
 * Supplies Koin with a way to build ProfileLoyaltyReferringViewModel, with its three dependencies
 * resolved through the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLoyaltyReferringViewModelDefinition : (Scope, DefinitionParameters) -> ProfileLoyaltyReferringViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLoyaltyReferringViewModel {
        // Each call builds a new instance, and its arguments are looked up by type.
        return ProfileLoyaltyReferringViewModel(scope.get(), scope.get(), scope.get())
    }
}
