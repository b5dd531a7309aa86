package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** What the profile repositories answer; each request has its own kind. */
open class ProfileResponse : BaseResponse()

/** The answer to a profile load: a [ProfileDetail] when it succeeds. */
open class ProfileDetailResponse : ProfileResponse()

class ProfileDetailUpdateResponse : ProfileResponse()

class ProfileDeleteResponse : ProfileResponse()
