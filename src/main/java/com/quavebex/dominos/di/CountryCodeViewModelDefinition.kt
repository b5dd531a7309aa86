/*
 * Builds a CountryCodeViewModel for Koin from one dependency resolved in the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountryCodeViewModelDefinition : (Scope, DefinitionParameters) -> CountryCodeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountryCodeViewModel {
        // The get call infers its type from the constructor parameter it fills.
        return CountryCodeViewModel(scope.get())
    }
}
