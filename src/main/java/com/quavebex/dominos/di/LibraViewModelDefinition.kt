/*
 * Builds a LibraViewModel for Koin and resolves both constructor arguments from the scope by their
 * types. The definition parameters are never read.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.libra.LibraViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LibraViewModelDefinition : (Scope, DefinitionParameters) -> LibraViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraViewModel {
        return LibraViewModel(scope.get(), scope.get())
    }
}
