/*
 * Creates a ProfileLoyaltyMeterViewModel for Koin, taking its three dependencies from the scope
 * passed to invoke.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLoyaltyMeterViewModelDefinition : (Scope, DefinitionParameters) -> ProfileLoyaltyMeterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLoyaltyMeterViewModel {
        // Each argument is fetched by its inferred parameter type.
        return ProfileLoyaltyMeterViewModel(scope.get(), scope.get(), scope.get())
    }
}
