package com.quavebex.dominos.io.models.basket

import com.quavebex.dominos.io.models._base.BaseResponse

/** What the basket repository answers; each request has its own kind. */
open class BasketResponse : BaseResponse()
