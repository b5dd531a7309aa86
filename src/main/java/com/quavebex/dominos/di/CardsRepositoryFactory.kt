package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Supplies AdyenCardsRepository, built from the scope's ApiInterface; get throws if that is
 * missing.
 */
class CardsRepositoryFactory : (Scope, a_2) -> AdyenCardsRepository {
    override fun invoke(scope: Scope, params: a_2): AdyenCardsRepository {
        return AdyenCardsRepository(
            scope.get<ApiInterface>(),
        )
    }
}
