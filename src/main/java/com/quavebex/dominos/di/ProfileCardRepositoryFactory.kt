/*
 * Builds a new ProfileCardRepository per call, taking only the unqualified ApiInterface from the
 * resolving scope and ignoring the definition parameters. invoke forwards to create, so the object
 * fits the function type Koin expects for a definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileCardRepositoryFactory : (Scope, DefinitionParameters) -> ProfileCardRepository {
    fun create(scope: Scope, parameters: DefinitionParameters): ProfileCardRepository {
        val apiInterface = scope.get<ApiInterface>(null, null)
        return ProfileCardRepository(apiInterface)
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileCardRepository {
        return create(scope, parameters)
    }
}
