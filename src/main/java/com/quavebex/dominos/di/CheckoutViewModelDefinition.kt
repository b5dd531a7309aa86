/*
 * Koin definition for CheckoutViewModel. Each of the thirteen get calls resolves one constructor
 * parameter by its type, so a new parameter needs a matching registration or creation fails.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.checkout.CheckoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutViewModelDefinition : (Scope, DefinitionParameters) -> CheckoutViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutViewModel {
        return CheckoutViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
