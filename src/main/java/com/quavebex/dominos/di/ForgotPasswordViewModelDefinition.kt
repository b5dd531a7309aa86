/*
 * Creates ForgotPasswordViewModel instances for Koin, filling both constructor parameters from the
 * scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordViewModelDefinition : (Scope, DefinitionParameters) -> ForgotPasswordViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordViewModel {
        // Each get takes its type from the parameter it fills.
        return ForgotPasswordViewModel(scope.get(), scope.get())
    }
}
