package config

/** Switches for the parts of the app a market may turn off. */
object FeatureFlags {
    fun isLanguageSwitchHidden(): Boolean = false

    fun isRegistrationEnabled(): Boolean = true

    fun isSocialSignUpEnabled(): Boolean = true

    fun isSocialLinksEnabled(): Boolean = true

    fun isContactEnabled(): Boolean = true

    fun isOrderingEnabled(): Boolean = true

    fun isLoyaltyEnabled(): Boolean = true
}
