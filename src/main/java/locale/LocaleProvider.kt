package locale

import android.content.Context
import preferences.AppPreferences
import java.util.Locale

/** The app's language: the one picked on the home screen, else the device's. */
object LocaleProvider {
    fun getLanguage(context: Context): String =
        AppPreferences(context).language ?: Locale.getDefault().language
}
