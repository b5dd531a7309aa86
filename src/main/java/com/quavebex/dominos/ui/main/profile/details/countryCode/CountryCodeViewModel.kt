/*
 * Reads the country code list once, when the view model is created, and keeps it for as long as
 * the screen lasts.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.content.Context
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.BaseViewModel
import utils.CommonUtils

class CountryCodeViewModel(context: Context) : BaseViewModel<BaseView>() {
    val countryCodes: List<CountryCode> = CommonUtils.countryCodes(context)
}
