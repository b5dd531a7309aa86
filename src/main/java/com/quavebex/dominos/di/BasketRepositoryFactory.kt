package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * Argument order follows the BasketRepository constructor; the two stores are told apart only by
 * their distinct types.
 */
class BasketRepositoryFactory : (Scope, a_2) -> BasketRepository {
    override fun invoke(scope: Scope, params: a_2): BasketRepository {
        return BasketRepository(
            scope.get<ApiInterface>(),
            scope.get<store.BasketStore>(),
            scope.get<store.SharedStore>(),
        )
    }
}
