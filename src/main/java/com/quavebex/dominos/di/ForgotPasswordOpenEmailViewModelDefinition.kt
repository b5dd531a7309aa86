/*
 * Acts as the Koin definition for ForgotPasswordOpenEmailViewModel, building it from two
 * dependencies resolved in the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordOpenEmailViewModelDefinition : (Scope, DefinitionParameters) -> ForgotPasswordOpenEmailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordOpenEmailViewModel {
        // The two lookups run left to right, each typed by its constructor parameter.
        return ForgotPasswordOpenEmailViewModel(scope.get(), scope.get())
    }
}
