/*
 * Builds a MyAddressesViewModel for Koin. The four scope.get() calls each resolve one constructor
 * argument by its type, and the definition parameters go unused.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAddressesViewModelDefinition : (Scope, DefinitionParameters) -> MyAddressesViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyAddressesViewModel {
        return MyAddressesViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
