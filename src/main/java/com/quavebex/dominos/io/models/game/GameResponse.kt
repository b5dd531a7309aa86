package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/** The prize a game code won. */
class GameResponse : BaseResponse() {
    @SerializedName("prize")
    val prize: String? = null
}
