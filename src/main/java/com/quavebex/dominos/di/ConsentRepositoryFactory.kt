package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new ProfileConsentRepository per call; get throws if ApiInterface has no definition in
 * scope.
 */
class ConsentRepositoryFactory : (Scope, a_2) -> ProfileConsentRepository {
    override fun invoke(scope: Scope, params: a_2): ProfileConsentRepository {
        return ProfileConsentRepository(
            scope.get<ApiInterface>(),
        )
    }
}
