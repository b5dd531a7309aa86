package com.quavebex.dominos.io.models.address.stores

import com.quavebex.dominos.io.models._base.BaseResponse

// SKELETON (stores area): what the menu reads of a store's answer.
open class BaseStoresResponse : BaseResponse() {
    /** A notice of the store, shown over its menu. */
    val message: String? = null
}
