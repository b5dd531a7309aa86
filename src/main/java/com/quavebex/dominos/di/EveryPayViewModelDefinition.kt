/*
 * Koin definition that builds EveryPayViewModel from two dependencies resolved by constructor
 * parameter type, ignoring the definition parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.everypay.EveryPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EveryPayViewModelDefinition : (Scope, DefinitionParameters) -> EveryPayViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EveryPayViewModel {
        return EveryPayViewModel(scope.get(), scope.get())
    }
}
