/*
 * Builds a ProfileInfoViewModel for Koin, and both of its constructor arguments come from the
 * scope by type. The definition parameters are not used.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.information.ProfileInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileInfoViewModelDefinition : (Scope, DefinitionParameters) -> ProfileInfoViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileInfoViewModel {
        return ProfileInfoViewModel(scope.get(), scope.get())
    }
}
