package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileDetailAddressViewModelDefinition : (Scope, ParametersHolder) -> ProfileDetailAddressViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileDetailAddressViewModel {
        // Each get() resolves one constructor argument by its declared type, and the parameters go
        // unused.
        return ProfileDetailAddressViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
