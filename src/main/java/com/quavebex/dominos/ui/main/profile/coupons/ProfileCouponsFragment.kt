/*
 * Loads the user's coupons when the view is set up and lists each one as a line of text. An empty
 * or missing list shows the no-coupons container instead of the list. The observers are bound to
 * the view's lifecycle, so they stop with it.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.ProfileCouponBindingBase
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.TextListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's coupons, or a note that there are none. */
class ProfileCouponsFragment :
    BaseFragment<ProfileCouponBindingBase, ProfileCouponsView, ProfileCouponsViewModel>(), ProfileCouponsView {

    override val viewModel: ProfileCouponsViewModel by viewModel()

    /**
     * Joins code and description with a colon and drops nulls: code A1 with no description shows
     * just "A1".
     */
    private val couponAdapter = TextListAdapter<Coupon> { listOfNotNull(it.code, it.description).joinToString(": ") }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProfileCouponBindingBase.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            getCouponLoadingState().data.observe(viewLifecycleOwner, profileObserver)
            getCouponLoadingState().state.observe(viewLifecycleOwner, resourceObserver)
            getAuthLoadingState().data.observe(viewLifecycleOwner, authObserver)
        }
        binding?.profileCouponRecycler?.adapter = couponAdapter
        viewModel.loadCoupons()
    }

    override fun showCoupons(response: ProfileCouponResponse) {
        val coupons = response.coupons.orEmpty()
        // The two containers are never visible at the same time.
        binding?.profileNoCouponsContainer?.isVisible = coupons.isEmpty()
        binding?.profileCouponContainer?.isVisible = coupons.isNotEmpty()
        couponAdapter.items = coupons
    }

    override fun showError(error: String) {
        // Hides the loader first so an error does not leave it spinning, then runs BaseFragment's
        // own showError.
        hideLoading()
        super<BaseFragment>.showError(error)
    }
}
