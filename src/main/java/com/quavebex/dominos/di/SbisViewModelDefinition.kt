/*
 * Builds a SbisViewModel for Koin and resolves both constructor arguments from the scope by type.
 * The definition parameters are ignored.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.sbis.SbisViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SbisViewModelDefinition : (Scope, DefinitionParameters) -> SbisViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SbisViewModel {
        return SbisViewModel(scope.get(), scope.get())
    }
}
