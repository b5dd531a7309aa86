package com.quavebex.dominos.io.models.auth

import com.quavebex.dominos.io.models._base.BaseResponse

/** What the auth repository answers; each request has its own kind. */
open class AuthResponse : BaseResponse()
