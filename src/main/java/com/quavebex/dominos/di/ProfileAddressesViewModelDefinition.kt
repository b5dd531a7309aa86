/*
 * Builds a ProfileAddressesViewModel for Koin and resolves its four constructor arguments from the
 * scope by type. A type with no registered definition makes resolution fail.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileAddressesViewModelDefinition : (Scope, DefinitionParameters) -> ProfileAddressesViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileAddressesViewModel {
        return ProfileAddressesViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
