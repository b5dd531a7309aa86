package com.quavebex.dominos.io.models.sbis

import com.quavebex.dominos.io.models._base.BaseResponse

/** A payment provider's answer; mustCall when the store takes the order by phone. */
class SBISResponse : BaseResponse() {
    val mustCall: Boolean = false
}
