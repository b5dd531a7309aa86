/*
 * Koin definition that fills GameViewModel's four constructor parameters by type from the scope;
 * the definition parameters are unused.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.game.GameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GameViewModelDefinition : (Scope, DefinitionParameters) -> GameViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GameViewModel {
        return GameViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
