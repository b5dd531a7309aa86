/*
 * Builds a SignUpViewModel for Koin and resolves its three constructor arguments from the scope by
 * type. The definition parameters are ignored.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.signUp.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpViewModelDefinition : (Scope, DefinitionParameters) -> SignUpViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpViewModel {
        return SignUpViewModel(scope.get(), scope.get(), scope.get())
    }
}
