package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Uses GoogleApiInterface rather than ApiInterface, so it depends on the separate Google client
 * definition.
 */
class GoogleAddressRepositoryFactory : (Scope, a_2) -> GoogleAddressRepository {
    override fun invoke(scope: Scope, params: a_2): GoogleAddressRepository {
        return GoogleAddressRepository(
            scope.get<GoogleApiInterface>(),
        )
    }
}
