/*
 * Creates an InvoicesRepository on each call from two scope lookups, ApiInterface then
 * store.SharedStore, passed positionally in the order the constructor declares them.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InvoicesRepositoryFactory : (Scope, DefinitionParameters) -> InvoicesRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): InvoicesRepository {
        return InvoicesRepository(
            scope.get<ApiInterface>(),
            scope.get<store.SharedStore>(),
        )
    }
}
