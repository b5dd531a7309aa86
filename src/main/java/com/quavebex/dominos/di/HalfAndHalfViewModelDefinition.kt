/*
 * Koin definition that constructs a HalfAndHalfViewModel with four dependencies looked up in the
 * scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HalfAndHalfViewModelDefinition : (Scope, DefinitionParameters) -> HalfAndHalfViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HalfAndHalfViewModel {
        // There are four lookups, one per constructor parameter, each typed by that parameter.
        return HalfAndHalfViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
