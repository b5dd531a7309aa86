/*
 * Koin definition that builds AdyenViewModel from two dependencies, each resolved by the type its
 * constructor expects; the parameters are unused.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.payment.adyen.AdyenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AdyenViewModelDefinition : (Scope, DefinitionParameters) -> AdyenViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AdyenViewModel {
        return AdyenViewModel(scope.get(), scope.get())
    }
}
