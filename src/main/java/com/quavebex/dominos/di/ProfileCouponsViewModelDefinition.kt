/*
 * Provides Koin with ProfileCouponsViewModel instances, each built from four dependencies resolved
 * through the scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileCouponsViewModelDefinition : (Scope, DefinitionParameters) -> ProfileCouponsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileCouponsViewModel {
        // Each argument is a lookup typed by its parameter.
        return ProfileCouponsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
