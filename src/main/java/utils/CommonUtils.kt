package utils

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.countryCode.CountryCode

object CommonUtils {
    /** The argument naming a screen's logo drawable. */
    const val EXTRA_LOGO = "extra_logo"

    /** Shows the logo a screen was opened with, if any; otherwise the layout's stays. */
    fun loadLogo(image: ImageView, arguments: Bundle?) {
        arguments?.getInt(EXTRA_LOGO)?.takeIf { it != 0 }?.let(image::setImageResource)
    }

    /** The countries the app takes phone numbers from ("TR 90" items). */
    fun countryCodes(context: Context): List<CountryCode> =
        context.resources.getStringArray(R.array.country_codes).map {
            val (country, code) = it.split(" ")
            CountryCode(country, code.toInt())
        }

    fun findCountryCode(context: Context, country: String): CountryCode? =
        countryCodes(context).firstOrNull { it.country == country }

    /** A phone number of 7 to 15 digits. */
    fun isValidPhone(phone: String): Boolean = phone.length in 7..15 && phone.all(Char::isDigit)
}
