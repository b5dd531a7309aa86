package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** What the profile repositories answer; each request has its own kind. */
open class ProfileResponse : BaseResponse()
