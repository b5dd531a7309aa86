/*
 * Builds a SignInViewModel for Koin from three dependencies in the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.signIn.SignInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignInViewModelDefinition : (Scope, DefinitionParameters) -> SignInViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignInViewModel {
        // The lookups are typed by the constructor parameters they fill.
        return SignInViewModel(scope.get(), scope.get(), scope.get())
    }
}
