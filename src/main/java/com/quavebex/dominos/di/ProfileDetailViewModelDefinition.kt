/*
 * Builds a ProfileDetailViewModel for Koin and resolves its five constructor arguments from the
 * scope by type. A type with no registered definition makes resolution fail.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileDetailViewModelDefinition : (Scope, DefinitionParameters) -> ProfileDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileDetailViewModel {
        return ProfileDetailViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
