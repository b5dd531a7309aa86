package com.quavebex.dominos.io.models.countryCode

/** A country's telephone code; emoji is its flag. */
class CountryCode(val country: String, val code: Int) {
    val emoji: String = country.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
