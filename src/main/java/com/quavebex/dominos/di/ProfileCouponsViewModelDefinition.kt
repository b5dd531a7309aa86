package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileCouponsViewModelDefinition : (Scope, ParametersHolder) -> ProfileCouponsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileCouponsViewModel {
        // Argument order follows the constructor, and type inference picks what each get() looks
        // up.
        return ProfileCouponsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
