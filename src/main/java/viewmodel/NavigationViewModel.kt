package viewmodel

import com.quavebex.dominos.ui.base.Navigator
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker

/** Lets a dialog, which has no navigator of its own, open screens through the activity's one. */
class NavigationViewModel {
    /** The navigator of the activity in front; each new one takes over. */
    var navigator: Navigator? = null

    fun showCountryCodePicker(listener: CountryCodePicker.Listener) {
        navigator?.openCountryCodePicker(listener)
    }
}
