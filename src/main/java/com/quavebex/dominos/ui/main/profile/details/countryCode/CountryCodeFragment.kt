/*
 * Reuses a list layout to show every country code from the view model. Picking a code calls
 * listener and goes back, and the cancel button just goes back. listener is a public property;
 * when it is null, a pick only closes the list.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentListBinding
import com.dominos.northcy.R
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/** Lists the country codes over the screen that asked; a pick goes to [listener] and closes it. */
class CountryCodeFragment : BaseFragment<FragmentListBinding, BaseView, CountryCodeViewModel>() {
    override val viewModel: CountryCodeViewModel by viewModel()

    var listener: CountryCodePicker.Listener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentListBinding =
        DataBindingUtil.inflate(inflater, R.layout.content_checkout_payment_options, container, false)

    override fun setupViews() {
        binding?.run {
            titleText.setText(R.string.country_code_title)
            // The shared layout's image has no use on this screen.
            imageView.visibility = View.GONE
            actionButton.setText(R.string.cancel)
            actionButton.setOnDebouncedClickListener { navigator?.navigateOnBackPressed() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = CountryCodePicker(viewModel.countryCodes) {
                // The listener hears the pick before the screen closes.
                listener?.onCountryPicked(it)
                navigator?.navigateOnBackPressed()
            }
        }
    }
}
