/*
 * Builds a VerificationViewModel for Koin and resolves both constructor arguments from the scope
 * by type, so each of those types needs a registered definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VerificationViewModelDefinition : (Scope, DefinitionParameters) -> VerificationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VerificationViewModel {
        return VerificationViewModel(scope.get(), scope.get())
    }
}
