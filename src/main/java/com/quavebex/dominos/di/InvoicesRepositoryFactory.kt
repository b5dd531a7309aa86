package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import hd.a_2
import org.koin.core.scope.Scope

/**
 * InvoicesRepository needs ApiInterface and store.SharedStore, and both must be defined in the
 * scope.
 */
class InvoicesRepositoryFactory : (Scope, a_2) -> InvoicesRepository {
    override fun invoke(scope: Scope, params: a_2): InvoicesRepository {
        return InvoicesRepository(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
