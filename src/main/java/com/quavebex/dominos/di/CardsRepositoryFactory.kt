/*
 * Creates an AdyenCardsRepository on each call, resolving only the ApiInterface from the supplied
 * Koin scope; the parameters argument is required by the function type and is not read.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardsRepositoryFactory : (Scope, DefinitionParameters) -> AdyenCardsRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdyenCardsRepository {
        return AdyenCardsRepository(
            scope.get<ApiInterface>(),
        )
    }
}
