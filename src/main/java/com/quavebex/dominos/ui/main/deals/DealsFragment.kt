/*
 * Lists the menu's deals and adds the one picked to the order's basket. MenuViewModel, attached
 * with this fragment as its MenuView, loads the menu whose deals fill the list. DealsViewModel
 * sends the basket and answers with showBasket, which closes the screen and starts the order flow.
 * The menu view model is attached in setupViews and detached in onDestroyView, so the two calls
 * must stay paired.
 */
package com.quavebex.dominos.ui.main.deals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.FragmentProductListBinding
import app.databinding.OfferMenuItemBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Deal
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.ItemsAdapter
import com.quavebex.dominos.ui.main.menu.MenuView
import com.quavebex.dominos.ui.main.menu.MenuViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import utils.setOnDebouncedClickListener

/** The offers: the deals of the menu, each adding its basket to the order's. */
class DealsFragment : BaseFragment<FragmentProductListBinding, DealsView, DealsViewModel>(), DealsView, MenuView {

    /**
     * Created lazily through Koin with no qualifier and no parameters.
     */
    override val viewModel: DealsViewModel by lazy {
        getViewModel(DealsViewModel::class, null, null)
    }

    /** Loads the menu the deals come with: the general one, as no store is chosen yet. */
    private val menuViewModel: MenuViewModel by lazy {
        getViewModel(MenuViewModel::class, null, null)
    }

    /**
     * Each row shows the deal's name and price; select sends that deal's own basket.
     */
    private val deals = ItemsAdapter<Deal, OfferMenuItemBinding>(R.layout.list_item_offer_menu) { row, deal ->
        row.nameText.text = deal.name
        row.priceText.text = getString(R.string.menu_price, deal.price)
        row.selectButton.setOnDebouncedClickListener { viewModel.addBasket(deal.basket) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductListBinding.inflate(inflater, container, false)

    override fun setupToolbar() {
        setToolbarTitle(getString(R.string.deals_title))
    }

    override fun setupViews() {
        viewModel.run {
            authLiveData.data.observe(viewLifecycleOwner, authObserver)
            basketLiveData.data.observe(viewLifecycleOwner, basketObserver)
            basketLiveData.state.observe(viewLifecycleOwner, stateObserver)
        }
        menuViewModel.run {
            attachView(this@DealsFragment)
            menuStatus.data.observe(viewLifecycleOwner, menuResult)
            menuStatus.state.observe(viewLifecycleOwner, menuState)
            // The menu is requested only when none is held yet, so rebuilt views reuse the one
            // already loaded.
            if (menuStatus.data.value == null) loadMenu("", "", "")
        }
        binding?.run {
            // The two half cards of the shared layout are hidden; only the list is used here.
            firstList.root.isVisible = false
            secondList.root.isVisible = false
            recyclerView.adapter = deals
        }
    }

    override fun onDestroyView() {
        // Detached before the base teardown, so menu results stop reaching a screen without views.
        menuViewModel.detachView()
        super.onDestroyView()
    }

    override fun showMenu(menu: Menu) {
        // A menu without deals shows an empty list.
        deals.items = menu.deals.orEmpty()
    }

    /** The deal is in the basket: on to choosing the store and time, then the menu. */
    override fun showBasket(response: CalculatedResponse) {
        dismiss()
        navigator?.startOrder()
    }
}
