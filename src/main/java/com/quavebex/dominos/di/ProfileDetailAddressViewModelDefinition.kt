/*
 * Koin definition building a ProfileDetailAddressViewModel from four dependencies in the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileDetailAddressViewModelDefinition : (Scope, DefinitionParameters) -> ProfileDetailAddressViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileDetailAddressViewModel {
        // Each call returns a new instance, with its arguments looked up by type.
        return ProfileDetailAddressViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
