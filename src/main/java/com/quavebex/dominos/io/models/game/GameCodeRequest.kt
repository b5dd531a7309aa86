/*
 * The request body carrying one game code under the JSON key code.
 */
package com.quavebex.dominos.io.models.game

import com.google.gson.annotations.SerializedName

class GameCodeRequest(
    @SerializedName("code") val code: String
)
