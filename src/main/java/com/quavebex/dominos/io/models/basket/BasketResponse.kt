package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models._base.BaseResponse

// SKELETON: its owner replaces this.
open class BasketResponse : BaseResponse()
