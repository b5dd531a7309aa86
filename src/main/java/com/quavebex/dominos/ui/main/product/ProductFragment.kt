/*
 * Builds the product screen in code: the product's card as header, a card each for its options and
 * extras, and a quantity stepper in the footer, all reading and writing the choices held in
 * ProductViewModel. The product arrives as JSON in the arguments and is parsed once, on first use.
 * The add button sends the product with those choices, and when the basket answer arrives
 * showBasket closes the screen.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ExtraPriceBindingBase
import app.databinding.IncludedContentBinding
import app.databinding.MaterialSelectionBinding
import app.databinding.ProductDetailsDialogBinding
import app.databinding.QuantitySelectionBinding
import com.dominos.northcy.R
import com.google.gson.Gson
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Option
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.ItemsAdapter
import com.quavebex.dominos.ui.main.deals.DealsView
import com.quavebex.dominos.ui.main.menu.showProduct
import org.koin.androidx.viewmodel.ext.android.getViewModel
import utils.setOnDebouncedClickListener

/** A product: its option, extras and quantity, then into the basket. */
class ProductFragment : BaseFragment<ProductDetailsDialogBinding, DealsView, ProductViewModel>(), DealsView {

    override val viewModel: ProductViewModel by lazy {
        getViewModel(ProductViewModel::class, null, null)
    }

    /**
     * Parsed on first use from the JSON that newInstance put in the arguments.
     */
    private val product by lazy { Gson().fromJson(requireArguments().getString(PRODUCT), Product::class.java) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProductDetailsDialogBinding.inflate(inflater, container, false)

    override fun setupToolbar() {
        setToolbarTitle(product.name.orEmpty())
    }

    override fun setupViews() {
        viewModel.run {
            authLiveData.data.observe(viewLifecycleOwner, authObserver)
            basketLiveData.data.observe(viewLifecycleOwner, basketObserver)
            basketLiveData.state.observe(viewLifecycleOwner, stateObserver)
            // The first option becomes the default only once; the choice lives in the view model,
            // so rebuilt views keep the user's pick, and a product without options leaves it null.
            if (option == null) option = product.options?.firstOrNull()?.id
        }
        // Without views there is nothing to set up.
        val binding = binding ?: return
        binding.backImage.setOnDebouncedClickListener { dismiss() }
        // The shared card content is attached to the header; its select button is hidden because
        // the add button does that job here.
        DataBindingUtil.inflate<IncludedContentBinding>(layoutInflater, R.layout.content_product, binding.headerInclude.root as ViewGroup, true)
            .run {
                showProduct(product)
                selectBtn.isVisible = false
            }
        // A vertical column holding the option and extra cards.
        val sections = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (binding.contentInclude.root as ViewGroup).addView(sections, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Options are a single choice: a tap replaces the chosen id and the redraw unchecks the
        // old one.
        showChoices(sections, R.string.product_options, product.options, { it.id == viewModel.option }) {
            viewModel.option = it.id
        }
        showChoices(sections, R.string.product_extras, product.extras, { it.id in viewModel.extras }) {
            // Extras toggle: remove fails for an absent id, which is then added, so from {"a"} a
            // tap on "a" gives {} and a tap on "b" gives {"a", "b"}.
            if (!viewModel.extras.remove(it.id)) viewModel.extras.add(it.id)
        }
        showQuantity(QuantitySelectionBinding.inflate(layoutInflater, binding.footerInclude.root as ViewGroup, true))
        binding.fab.setImageResource(android.R.drawable.ic_input_add)
        binding.fab.setOnDebouncedClickListener { viewModel.addProduct(product) }
    }

    /** A card of [choices] with their prices; a tap runs [choose] and shows the new state. */
    private fun showChoices(parent: ViewGroup, @StringRes title: Int, choices: List<Option>?, isChosen: (Option) -> Boolean, choose: (Option) -> Unit) {
        // No card for a product without these choices.
        if (choices.isNullOrEmpty()) return
        val card = MaterialSelectionBinding.inflate(layoutInflater, parent, true)
        card.actionText.setText(title)
        // Only the action title and the list are shown on the card.
        listOf(card.titleText, card.subtitleText, card.emptyText, card.iconImage).forEach { it.isVisible = false }
        card.itemList.adapter = ItemsAdapter<Option, ExtraPriceBindingBase>(R.layout.item_list_extra_price) { row, choice ->
            row.materialExtra.text = choice.name
            row.materialExtra.isChecked = isChosen(choice)
            row.extraPrice.text = getString(R.string.menu_price, choice.price)
            row.materialExtra.setOnClickListener {
                choose(choice)
                // The whole list is redrawn so every row's check mark matches the view model after
                // the change.
                card.itemList.adapter?.notifyDataSetChanged()
            }
        }.also { it.items = choices }
    }

    private fun showQuantity(quantity: QuantitySelectionBinding) {
        quantity.secondaryText.setText(R.string.product_quantity)
        quantity.primaryText.text = viewModel.quantity.toString()
        quantity.leadingIcon.setOnClickListener {
            // Never below 1: from 3 a tap gives 2, from 1 it stays 1.
            viewModel.quantity = maxOf(1, viewModel.quantity - 1)
            quantity.primaryText.text = viewModel.quantity.toString()
        }
        quantity.trailingIcon.setOnClickListener {
            viewModel.quantity++
            quantity.primaryText.text = viewModel.quantity.toString()
        }
    }

    /** Back to the menu, whose basket bar shows the new total. */
    override fun showBasket(response: CalculatedResponse) = dismiss()

    companion object {
        private const val PRODUCT = "product"

        fun newInstance(product: Product) = ProductFragment().apply {
            arguments = bundleOf(PRODUCT to Gson().toJson(product))
        }
    }
}
