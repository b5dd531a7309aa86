/*
 * Builds a MyPosViewModel for Koin and resolves both constructor arguments from the scope by type.
 * The definition parameters are ignored.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.myPos.MyPosViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyPosViewModelDefinition : (Scope, DefinitionParameters) -> MyPosViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyPosViewModel {
        return MyPosViewModel(scope.get(), scope.get())
    }
}
