package com.quavebex.dominos.io.models.profile

/** The card provider's payment methods; nothing requests them yet. */
class EveryPayPaymentMethodsResponse : ProfileResponse()

/** A card added with the card provider; nothing requests it yet. */
class ProfileAddCardResponse : ProfileResponse()
