package utils

import android.content.Context
import com.quavebex.dominos.io.models.countryCode.CountryCode

// SKELETON (account area owns it): the members the profile area calls.
object AndroidUtils {
    fun isValidPhone(phone: String): Boolean = phone.length in 6..15 && phone.all { it.isDigit() }

    fun findAvailableCountryCode(context: Context, country: String): CountryCode? =
        if (country == "TR") CountryCode("90", "\uD83C\uDDF9\uD83C\uDDF7") else null
}
