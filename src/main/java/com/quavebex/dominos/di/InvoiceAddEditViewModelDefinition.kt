/*
 * Koin definition that creates InvoiceAddEditViewModel from three dependencies, each resolved by
 * the type at its constructor position; the parameters are ignored.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InvoiceAddEditViewModelDefinition : (Scope, DefinitionParameters) -> InvoiceAddEditViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InvoiceAddEditViewModel {
        return InvoiceAddEditViewModel(scope.get(), scope.get(), scope.get())
    }
}
