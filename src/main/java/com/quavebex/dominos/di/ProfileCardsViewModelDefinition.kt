package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileCardsViewModelDefinition : (Scope, DefinitionParameters) -> ProfileCardsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileCardsViewModel {
        // The arguments are resolved by type, and a missing definition makes Koin throw when
        // this is created.
        return ProfileCardsViewModel(scope.get(), scope.get(), scope.get())
    }
}
