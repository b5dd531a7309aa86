package com.quavebex.dominos.ui.main.invoice

import com.quavebex.dominos.ui.base.BaseView

interface InvoiceAddEditView : BaseView {
    fun onAddResult(success: Boolean)
    fun onEditResult(success: Boolean)
    fun onDeleteResult(success: Boolean)

    /** The request could not reach the server. */
    fun dismissError()
}
