/*
 * Koin definition function that yields a fresh ProfileConsentRepository per call, wired to the
 * ApiInterface found in the caller's scope; Koin throws if that scope cannot supply one.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConsentRepositoryFactory : (Scope, DefinitionParameters) -> ProfileConsentRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileConsentRepository {
        return ProfileConsentRepository(
            scope.get<ApiInterface>(),
        )
    }
}
