/*
 * Builds a ProfileAddAddressViewModel for Koin. Each of the five scope.get() calls resolves one
 * constructor argument by its parameter type, so every one of those types must be registered.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileAddAddressViewModelDefinition : (Scope, DefinitionParameters) -> ProfileAddAddressViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileAddAddressViewModel {
        return ProfileAddAddressViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
