/*
 * Koin definition that builds JccViewModel from two dependencies resolved by constructor parameter
 * type.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.jcc.JccViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JccViewModelDefinition : (Scope, DefinitionParameters) -> JccViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JccViewModel {
        return JccViewModel(scope.get(), scope.get())
    }
}
