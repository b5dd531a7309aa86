/*
 * Builds a SignUpConsentViewModel for Koin. The three scope.get() calls each resolve one
 * constructor argument by its type, and the definition parameters stay unused.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpConsentViewModelDefinition : (Scope, DefinitionParameters) -> SignUpConsentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpConsentViewModel {
        return SignUpConsentViewModel(scope.get(), scope.get(), scope.get())
    }
}
