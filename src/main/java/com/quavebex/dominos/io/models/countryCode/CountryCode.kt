package com.quavebex.dominos.io.models.countryCode

// SKELETON (account area owns it): the members the profile area reads.
data class CountryCode(val code: String, val emoji: String? = null)
