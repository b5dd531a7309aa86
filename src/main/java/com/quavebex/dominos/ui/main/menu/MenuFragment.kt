/*
 * Shows the store's menu as swiped pages, one per category, with tabs named after the categories.
 * setupViews attaches the view-model streams and loads the menu and store for the arguments only
 * while no menu answer is held; showMenu then fills the pages, and each page's products are
 * filtered by the selected filters every time the pages are rebound. The basket bar reads the
 * basket store's last calculation, and placedOrderId carries the checkout result from
 * onActivityResult to the next setupViews.
 */
package com.quavebex.dominos.ui.main.menu

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.databinding.FragmentProductListBinding
import app.databinding.MainScreenBindingBase
import com.dominos.northcy.R
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Category
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.base.Navigator
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.ItemsAdapter
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import utils.setOnDebouncedClickListener

/**
 * The menu of the order's store, for its delivery method and time: a tab and a page of products
 * per category, the filters, the store's notice and the basket bar that leads to checkout.
 */
class MenuFragment : BaseFragment<MainScreenBindingBase, MenuView, MenuViewModel>(), MenuView {

    /**
     * Fetched once, on first use.
     */
    override val viewModel: MenuViewModel by lazy {
        getViewModel(MenuViewModel::class, null, null)
    }

    private val basketStore: store.BasketStore by inject()

    /**
     * The last menu shown; the isSelected flags of its filters, changed through the filter dialog,
     * decide which products each page shows.
     */
    private var menu: Menu? = null

    /** The order the checkout opened from here placed, to tell of once back. */
    private var placedOrderId: String? = null

    /** The store's notice, once closed, stays closed for this menu. */
    private var storeMessageClosed = false

    /**
     * Made again in each setupViews, before showMenu and showSelectedFilters use it.
     */
    private lateinit var pages: ItemsAdapter<Category, FragmentProductListBinding>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MainScreenBindingBase.inflate(inflater, container, false)

    override fun setupToolbar() {
        setToolbarTitle(getString(R.string.menu_title))
    }

    override fun setupViews() {
        viewModel.run {
            menuStatus.data.observe(viewLifecycleOwner, menuResult)
            menuStatus.state.observe(viewLifecycleOwner, menuState)
            basketStatus.data.observe(viewLifecycleOwner, basketResult)
            basketStatus.state.observe(viewLifecycleOwner, basketState)
            authStatus.data.observe(viewLifecycleOwner, authResult)
            storesStatus.data.observe(viewLifecycleOwner, storesResult)
        }
        binding?.run {
            // Hidden until showStoreMessage brings a notice.
            notificationContainer.isVisible = false
            cancelNotificationButton.setOnDebouncedClickListener {
                storeMessageClosed = true
                notificationContainer.isVisible = false
            }
            filterButton.setOnDebouncedClickListener { showFilters() }
            floatingFilterButton.setOnDebouncedClickListener { showFilters() }
            // The basket button exists only in some layouts, hence the safe calls.
            addToBasketBtn?.basketButton?.setOnDebouncedClickListener { navigator?.openCheckout() }
            pages = ItemsAdapter(R.layout.fragment_product_list) { page, category -> showPage(page, category) }
            viewPager.adapter = pages
        }
        showBasketBar()
        // The placed order is told of once, then forgotten.
        placedOrderId?.let { messageDisplay?.showMessage(getString(R.string.checkout_order_placed, it)) }
        placedOrderId = null
        // Back from a product the views are new but the menu is loaded: its last answer shows again.
        if (viewModel.menuStatus.data.value == null) {
            // Missing arguments become empty strings.
            val storeId = requireArguments().getString(STORE).orEmpty()
            viewModel.loadMenu(storeId, requireArguments().getString(METHOD).orEmpty(), requireArguments().getString(TIME).orEmpty())
            viewModel.loadStores(storeId)
        }
    }

    override fun showMenu(menu: Menu) {
        this.menu = menu
        val categories = menu.categories.orEmpty()
        binding?.run {
            // The filter buttons show only when the menu has filters.
            filterButton.isVisible = !menu.filters.isNullOrEmpty()
            floatingFilterButton.isVisible = !menu.filters.isNullOrEmpty()
            pages.items = categories
            // Tab titles come from the categories by position, so tab 0 is named after
            // categories[0].
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = categories[position].name }.attach()
        }
        // Refreshes the filter label and rebinds the pages with the current filters.
        showSelectedFilters()
    }

    private fun showPage(page: FragmentProductListBinding, category: Category) {
        // The second list is always hidden; the first offers half-and-half only for categories
        // that allow it.
        page.secondList.root.isVisible = false
        page.firstList.root.isVisible = category.halfAndHalf
        page.firstList.run {
            title.setText(R.string.menu_half_and_half)
            description.setText(R.string.menu_half_and_half_hint)
            selectBtn.setOnDebouncedClickListener { navigator?.openHalfAndHalf(category) }
        }
        // A product stays only if its filters hold every chosen id: with "veggie" and "spicy"
        // chosen, a product tagged ["veggie"] is hidden and one tagged ["veggie", "spicy", "new"]
        // shows; with nothing chosen all show.
        val chosen = menu?.filters.orEmpty().filter { it.isSelected == true }.map { it.id }
        // Each bind makes a new adapter holding the filtered products.
        page.recyclerView.adapter = productsAdapter { onProductSelected(it) }.also { adapter ->
            adapter.items = category.products.orEmpty().filter { it.filters.orEmpty().containsAll(chosen) }
        }
    }

    /** A product with choices opens; one without goes straight into the basket. */
    private fun onProductSelected(product: Product) {
        if (product.options.isNullOrEmpty() && product.extras.isNullOrEmpty()) {
            // The current basket joined with a one-line basket of this product goes to the view
            // model to be priced.
            viewModel.addToBasket(basketStore.basket + Basket(arrayListOf(BasketProduct(product))))
        } else {
            navigator?.openProduct(product)
        }
    }

    private fun showFilters() {
        // Apply and cancel both refresh the label and pages, so they match the filters' selected
        // flags as the dialog leaves them.
        val dialog = FiltersBottomDialog.newInstance(menu?.filters, getString(R.string.menu_filters))
        dialog.getApplySubject().subscribe { showSelectedFilters() }
        dialog.getCancelSubject().subscribe { showSelectedFilters() }
        dialog.show(childFragmentManager, FiltersBottomDialog.getTag())
    }

    private fun showSelectedFilters() {
        val chosen = menu?.filters.orEmpty().filter { it.isSelected == true }
        binding?.filterBundle?.text =
            if (chosen.isEmpty()) getString(R.string.menu_filters) else chosen.joinToString { it.name.orEmpty() }
        // Rebinding runs showPage again, which filters each page anew.
        pages.notifyDataSetChanged()
    }

    /** Every screen's pricing lands in the basket store, so the bar shows the latest. */
    override fun onBasketCalculated(response: CalculatedResponse) = showBasketBar()

    private fun showBasketBar() {
        val calculated = basketStore.calculated
        // The bar stays hidden until some calculation exists; the price comes from its
        // basketTotal.
        binding?.basketContainer?.isVisible = calculated != null
        binding?.addToBasketBtn?.basketPrice?.text = getString(R.string.menu_price, calculated?.basketTotal)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code counts; the id comes from the "order_id" extra and stays null without
        // one.
        if (requestCode == Navigator.ORDER_PLACED) {
            placedOrderId = data?.getStringExtra("order_id")
        }
    }

    override fun showStoreMessage(message: String?) {
        // Shown only for a non-empty notice the user has not closed; the text is set in every
        // case.
        binding?.notificationContainer?.isVisible = !message.isNullOrEmpty() && !storeMessageClosed
        binding?.notificationTitle?.text = message
    }

    companion object {
        private const val STORE = "store"
        private const val METHOD = "method"
        private const val TIME = "time"

        /**
         * The three arguments setupViews reads to load the menu.
         */
        fun newInstance(storeId: String, deliveryMethod: String, time: String) = MenuFragment().apply {
            arguments = bundleOf(STORE to storeId, METHOD to deliveryMethod, TIME to time)
        }
    }
}
