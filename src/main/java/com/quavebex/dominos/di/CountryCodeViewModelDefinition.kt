package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryCodeViewModelDefinition : (Scope, ParametersHolder) -> CountryCodeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryCodeViewModel {
        // Only one dependency is fetched, and parameters are accepted only to fit the signature.
        return CountryCodeViewModel(scope.get())
    }
}
