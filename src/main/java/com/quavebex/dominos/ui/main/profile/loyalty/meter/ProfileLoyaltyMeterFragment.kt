/*
 * Loads the loyalty counter when the view is set up and shows it as six stamps, lit up to the
 * points count. The root's content description reads out the points and the goal. The observers
 * follow the view's lifecycle.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MeterBindingBase
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The points towards the next reward, one lit stamp a point. */
class ProfileLoyaltyMeterFragment :
    BaseFragment<MeterBindingBase, ProfileLoyaltyMeterView, ProfileLoyaltyMeterViewModel>(), ProfileLoyaltyMeterView {

    override val viewModel: ProfileLoyaltyMeterViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MeterBindingBase.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            getLoyaltyStatus().data.observe(viewLifecycleOwner, getLoyaltyObserver())
            getLoyaltyStatus().state.observe(viewLifecycleOwner, getStatusObserver())
            getAuthStatus().data.observe(viewLifecycleOwner, getAuthObserver())
        }
        viewModel.loadLoyalty()
    }

    override fun showLoyaltyCounter(response: LoyaltyCounterResponse) {
        val binding = binding ?: return
        // Stamp indexes count from zero. With 4 points, the first four stamps light and the last
        // two dim; 6 or more points light all six, and 0 or fewer light none.
        binding.run { listOf(stateOneImage, stateTwoImage, stateThreeImage, stateFourImage, stateFiveImage, stateSixImage) }
            .forEachIndexed { index, stamp ->
                stamp.isActivated = index < response.points
                // Dimmed stamps stay visible at 30% opacity.
                stamp.alpha = if (stamp.isActivated) 1f else 0.3f
            }
        // Lets screen readers speak the points and the goal.
        binding.root.contentDescription = getString(R.string.loyalty_points, response.points, response.goal)
    }

    override fun showLoyaltyError(error: String) = showError(error)
}
