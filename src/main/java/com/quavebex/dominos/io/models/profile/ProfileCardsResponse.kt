package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.SerializedName

/** The cards the user saved with a payment provider. */
class ProfileCardsResponse : ProfileResponse() {
    @SerializedName("cards")
    val cards: List<Card>? = null
}

class Card {
    @SerializedName("id")
    val id: String = ""

    /** The payment provider that keeps the card. */
    @SerializedName("provider")
    val provider: String? = null

    @SerializedName("brand")
    val brand: String? = null

    @SerializedName("lastDigits")
    val lastDigits: String? = null

    @SerializedName("expiry")
    val expiry: String? = null
}
