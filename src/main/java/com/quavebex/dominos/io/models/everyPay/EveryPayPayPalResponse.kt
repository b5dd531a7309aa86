package com.quavebex.dominos.io.models.everyPay

import com.quavebex.dominos.io.models.profile.ProfileResponse

/** The card provider's PayPal answer; nothing requests it yet. */
class EveryPayPayPalResponse : ProfileResponse()
