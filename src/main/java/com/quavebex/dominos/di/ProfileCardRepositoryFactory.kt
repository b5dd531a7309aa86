package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileCardRepositoryFactory : (Scope, DefinitionParameters) -> ProfileCardRepository {
    /**
     * Creates a new ProfileCardRepository per lookup from the unnamed ApiInterface.
     * DefinitionParameters passed by callers are not consulted.
     */
    fun create(factory: Scope, it: DefinitionParameters): ProfileCardRepository {
        // A missing ApiInterface definition fails here, when the repository is first requested.
        val apiInterface = factory.get<ApiInterface>(null, null)
        return ProfileCardRepository(apiInterface)
    }

    override fun invoke(p1: Scope, p2: DefinitionParameters): ProfileCardRepository {
        return create(p1, p2)
    }
}
