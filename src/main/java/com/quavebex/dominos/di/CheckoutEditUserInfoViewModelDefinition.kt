/*
 * Koin definition that builds CheckoutEditUserInfoViewModel from three dependencies, each resolved
 * by the type of its constructor parameter. The definition parameters are ignored.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutEditUserInfoViewModelDefinition : (Scope, DefinitionParameters) -> CheckoutEditUserInfoViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutEditUserInfoViewModel {
        return CheckoutEditUserInfoViewModel(scope.get(), scope.get(), scope.get())
    }
}
