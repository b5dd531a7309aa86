package com.quavebex.dominos.ui.main.profile.details.countryCode

import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.io.models.countryCode.CountryCode

// SKELETON (account area owns it): the picker's list is theirs; this holds who gets the pick.
class CountryCodePicker : DialogFragment() {
    var listener: Listener? = null

    interface Listener {
        fun onCountryPicked(countryCode: CountryCode?)
    }
}
