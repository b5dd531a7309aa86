package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new TrackerRepository per call from the scope's ApiInterface.
 */
class TrackerRepositoryFactory : (Scope, a_2) -> TrackerRepository {
    override fun invoke(scope: Scope, params: a_2): TrackerRepository {
        return TrackerRepository(scope.get<ApiInterface>())
    }
}
