/*
 * Lets the user pick two pizzas of one category as halves and adds them as one item. The category
 * arrives as JSON in the arguments. Each pick goes to HalfAndHalfViewModel, which fills its halves
 * and sends the basket once both are set. showHalves redraws the two cards from those halves after
 * every change, and the basket reply closes the screen.
 */
package com.quavebex.dominos.ui.main.halfandhalf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.databinding.FragmentProductListBinding
import com.dominos.northcy.R
import com.google.gson.Gson
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Category
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.deals.DealsView
import com.quavebex.dominos.ui.main.menu.productsAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import utils.setOnDebouncedClickListener

/** Half and half: the two halves on top, the category's pizzas to pick them from below. */
class HalfAndHalfFragment : BaseFragment<FragmentProductListBinding, DealsView, HalfAndHalfViewModel>(), DealsView {

    override val viewModel: HalfAndHalfViewModel by lazy {
        getViewModel(HalfAndHalfViewModel::class, null, null)
    }

    /**
     * Parsed once, on first use; newInstance must have stored the JSON, because requireArguments
     * throws when there are no arguments.
     */
    private val category by lazy { Gson().fromJson(requireArguments().getString(CATEGORY), Category::class.java) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductListBinding.inflate(inflater, container, false)

    override fun setupToolbar() {
        setToolbarTitle(getString(R.string.menu_half_and_half))
    }

    override fun setupViews() {
        viewModel.run {
            authLiveData.data.observe(viewLifecycleOwner, authObserver)
            basketLiveData.data.observe(viewLifecycleOwner, basketObserver)
            basketLiveData.state.observe(viewLifecycleOwner, stateObserver)
        }
        // Lists every product of the category, or nothing when it has none; each tap picks a half
        // and redraws the cards.
        binding?.recyclerView?.adapter = productsAdapter {
            viewModel.pick(it)
            showHalves()
        }.also { it.items = category.products.orEmpty() }
        showHalves()
    }

    private fun showHalves() {
        val binding = binding ?: return
        // Card index matches the halves index: firstList is half 0 and secondList is half 1.
        listOf(binding.firstList, binding.secondList).forEachIndexed { index, card ->
            val half = viewModel.halves[index]
            // An empty half shows its placeholder title; for example, index 1 with no product
            // shows menu_second_half.
            card.title.text = half?.name ?: getString(if (index == 0) R.string.menu_first_half else R.string.menu_second_half)
            card.description.text = half?.description
            // The change button appears only on a chosen half; tapping it clears that half, so the
            // next pick fills it again.
            card.selectBtn.isVisible = half != null
            card.selectBtn.setText(R.string.menu_change)
            card.selectBtn.setOnDebouncedClickListener {
                viewModel.halves[index] = null
                showHalves()
            }
        }
    }

    /** Back to the menu, whose basket bar shows the new total. */
    override fun showBasket(response: CalculatedResponse) = dismiss()

    companion object {
        private const val CATEGORY = "category"

        fun newInstance(category: Category) = HalfAndHalfFragment().apply {
            arguments = bundleOf(CATEGORY to Gson().toJson(category))
        }
    }
}
