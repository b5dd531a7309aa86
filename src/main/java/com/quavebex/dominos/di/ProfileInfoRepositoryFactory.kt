package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new ProfileInfoRepository per call, with ApiInterface as its only dependency.
 */
class ProfileInfoRepositoryFactory : (Scope, a_2) -> ProfileInfoRepository {
    override fun invoke(scope: Scope, params: a_2): ProfileInfoRepository {
        return ProfileInfoRepository(
            scope.get<ApiInterface>(),
        )
    }
}
