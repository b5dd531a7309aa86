/*
 * Builds the ProfileInfoStoresViewModel for Koin from two dependencies resolved in the scope it is
 * given.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileInfoStoresViewModelDefinition : (Scope, DefinitionParameters) -> ProfileInfoStoresViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileInfoStoresViewModel {
        // Both get calls infer their types from the constructor parameters.
        return ProfileInfoStoresViewModel(scope.get(), scope.get())
    }
}
