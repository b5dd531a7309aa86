package com.quavebex.dominos.ui.main.checkout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountSettingsBinding
import app.databinding.PaymentMethodsBinding
import com.dominos.northcy.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.DependentProduct
import com.quavebex.dominos.io.models.basket.ExtraProduct
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.BasketProductHolder
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.ComboHolder
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.DependentProductHolder
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.ExtraProductHolder
import com.quavebex.dominos.ui.main.adapters.invoices.InvoiceAdapter
import aa.SwipeCallback
import fa.KeyboardUtils
import od.ErrorLogger
import java.util.Locale

class CheckoutFragment : CheckoutBaseFragment() {

    object EmptyComboConsumer : (ComboObject) -> Unit { override fun invoke(c: ComboObject) {} }
    object ErrorLogHandler : (Throwable) -> Unit { override fun invoke(t: Throwable) { ErrorLogger.log(t) } }

    inner class ComboRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (ComboObject) -> Unit {

        override fun invoke(combo: ComboObject) { onComboRemoveRequested(combo) }

        private fun onComboRemoveRequested(combo: ComboObject) {
            // Removal is deferred to checkoutGate, which decides whether to run RemoveComboAction;
            // combo and basket-product removal both pass guestMode false.
            checkoutGate(guestMode = false, action = RemoveComboAction(checkoutModelAdapter, combo))
        }

        inner class RemoveComboAction(private val adapter: CheckoutAdapter, private val combo: ComboObject) : () -> Unit {
            override fun invoke() { removeCombo() }

            private fun removeCombo() {
                val items = adapter.getCheckoutModel().getBasketData().comboObjects
                // A null comboObjects list makes the removal a no-op, but the adapter is still
                // refreshed.
                items?.remove(combo)
                getCartItemAdapter().notifyDataSetChanged()
            }
        }
    }

    object EmptyIntegerConsumer : (Int) -> Unit { override fun invoke(i: Int) {} }
    object ErrorLogHandler2 : (Throwable) -> Unit { override fun invoke(t: Throwable) { ErrorLogger.log(t) } }

    inner class BasketProductRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (Int) -> Unit {

        override fun invoke(pos: Int) { onBasketProductRemoveRequested(pos) }

        private fun onBasketProductRemoveRequested(pos: Int) {
            checkoutGate(guestMode = false, action = RemoveBasketProductAction(checkoutModelAdapter, pos))
        }

        inner class RemoveBasketProductAction(private val adapter: CheckoutAdapter, private val pos: Int) : () -> Unit {
            override fun invoke() { removeBasketProduct() }

            private fun removeBasketProduct() {
                val items = adapter.getCheckoutModel().getBasketData().basketProducts
                // pos is fixed when removal is requested, so if the list changes before the gate
                // runs the action, a different item is removed; an index outside the list throws
                // IndexOutOfBoundsException.
                items?.removeAt(pos)
                getCartItemAdapter().notifyDataSetChanged()
            }
        }
    }

    class NoOpRecyclerListener : RecyclerView.j_2()
    object EmptyBooleanConsumer : (Boolean) -> Unit { override fun invoke(b: Boolean) {} }
    object ErrorLogHandler3 : (Throwable) -> Unit { override fun invoke(t: Throwable) { ErrorLogger.log(t) } }

    object EmptyExtraProductConsumer : (ExtraProduct) -> Unit { override fun invoke(ep: ExtraProduct) {} }
    object ErrorLogHandler4 : (Throwable) -> Unit { override fun invoke(t: Throwable) { ErrorLogger.log(t) } }

    inner class ExtraProductRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (ExtraProduct) -> Unit {

        override fun invoke(ep: ExtraProduct) { onExtraProductRemoved(ep) }

        private fun onExtraProductRemoved(ep: ExtraProduct) {
            // Unlike the other removals, this path is not routed through checkoutGate and runs at
            // once.
            val model = checkoutModelAdapter.getCheckoutModel()
            val calc = model.getCalculatedResponse()
            calc?.extraProducts?.remove(ep)

            // Lowercased with the device's default locale; null when the product has no linked
            // coupon code.
            val couponKey = ep.linkedCouponCode?.lowercase(Locale.getDefault())
            removeCouponFromBasket(couponKey)

            val data = checkoutModelAdapter.getCheckoutModel().getBasket()
            // Totals are rebuilt from the adapter's basket after both the extra product and its
            // coupon are dropped.
            refreshBasketFromModel(data)
        }
    }

    object EmptyDependentProductConsumer : (DependentProduct) -> Unit { override fun invoke(dp: DependentProduct) {} }
    object ErrorLogHandler5 : (Throwable) -> Unit { override fun invoke(t: Throwable) { ErrorLogger.log(t) } }

    inner class DependentItemRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (DependentProduct) -> Unit {

        override fun invoke(dp: DependentProduct) { onDependentItemRemoveRequested(dp) }

        private fun onDependentItemRemoveRequested(dp: DependentProduct) {
            // This is the only removal that passes guestMode true.
            checkoutGate(guestMode = true, action = RemoveDependentItemAction(checkoutModelAdapter, dp))
        }

        inner class RemoveDependentItemAction(private val adapter: CheckoutAdapter, private val dp: DependentProduct) : () -> Unit {
            override fun invoke() { removeDependentItem() }

            private fun removeDependentItem() {
                val items = adapter.getCheckoutModel().getBasketData().dependentItems
                items?.remove(dp)
                getCartItemAdapter().notifyDataSetChanged()
            }
        }
    }

    inner class CouponsSwitchListener(private val binding: AccountSettingsBinding, private val couponSwitch: SwitchMaterial) : (CompoundButton, Boolean) -> Unit {

        override fun invoke(buttonView: CompoundButton, isChecked: Boolean) { onCouponSwitchChanged(buttonView, isChecked) }

        private fun onCouponSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
            binding.cardView.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Switching on loads coupons; switching off clears them from the basket repository
            // rather than just hiding the card.
            if (isChecked) viewModel.loadCoupons() else getBasketRepository().clearCoupons()
            // The keyboard is hidden on every toggle, in either direction.
            KeyboardUtils.hideKeyboard(couponSwitch.context, buttonView)
        }
    }

    inner class AddInvoiceToggleListener(private val binding: PaymentMethodsBinding) : (CompoundButton, Boolean) -> Unit {

        override fun invoke(buttonView: CompoundButton, isChecked: Boolean) { onAddInvoiceToggled(buttonView, isChecked) }

        private fun onAddInvoiceToggled(buttonView: CompoundButton, isChecked: Boolean) {
            // Turning the toggle off clears the selected invoice and the delivery repository.
            // Turning it on only loads invoices and does not change card visibility here.
            if (!isChecked) {
                binding.primaryButton.visibility = View.GONE
                binding.cardView.visibility = View.GONE
                getBasketRepository().setSelectedInvoice(null)
                getDeliveryRepository().clear()
            } else {
                viewModel.loadInvoices()
            }
        }
    }

    inner class InvoiceSelectionListener(private val invoiceAdapter: InvoiceAdapter) : (Invoice) -> Unit {

        override fun invoke(inv: Invoice) { onInvoiceSelectionChanged(inv) }

        private fun onInvoiceSelectionChanged(inv: Invoice) {
            // Keeps a single selection: others are cleared by matching invoiceId, so entries
            // sharing the same id stay selected, and null entries are skipped.
            if (inv.isSelected) {
                invoiceAdapter.getItems().forEach { existing ->
                    if (existing?.invoiceId != inv.invoiceId) existing?.isSelected = false
                }
            }

            invoiceAdapter.notifyDataSetChanged()
            // Deselecting the current invoice leaves no invoice selected in the repository.
            getBasketRepository().setSelectedInvoice(if (inv.isSelected) inv else null)
        }
    }

    inner class RefreshCheckoutTotals : () -> Unit {
        override fun invoke() { refreshBasketFromModel(getBasketRepository().getBasket()) }
    }

    inner class SwipeDeleteCallback(context: Context) : SwipeCallback(context) {

        override fun onSetupActions(holder: RecyclerView.ViewHolder, actions: MutableList<SwipeCallback.Action>?) {
            // With no actions list, no swipe action is offered for this row.
            val safeActions = actions ?: return
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash_big)
            val bitmap = icon?.apply { setTint(ContextCompat.getColor(requireContext(), R.color.white)) }
                ?.toBitmap(config = Bitmap.Config.ARGB_8888)

            // The label is empty, so the action shows only the white trash icon on red; bitmap is
            // null if the drawable cannot be loaded.
            safeActions.add(SwipeCallback.Action(requireContext(), "", bitmap, Color.RED, CheckoutItemActionListener(this)))
        }

        inner class CheckoutItemActionListener(private val swipeCallback: SwipeDeleteCallback) : SwipeCallback.ActionListener {
            override fun onActionClicked(position: Int) {
                val binding = getBinding()
                // The holder is looked up by position and is null when that row isn't laid out, in
                // which case no branch matches and nothing happens.
                val holder = binding?.basketList?.recyclerView?.e0(position)

                when (holder) {
                    is ComboHolder -> holder.getComboObject()?.let { getCartItemAdapter().comboRemoveSubject.onNext(it) }
                    is BasketProductHolder -> getCartItemAdapter().basketProductRemoveSubject.onNext(position)
                    is ExtraProductHolder -> holder.getExtraProduct()?.let { getCartItemAdapter().extraProductRemoveSubject.onNext(it) }
                    is DependentProductHolder -> {
                        val dp = holder.getDependentProduct() ?: return
                        // A null flag counts as false; when it is true the swipe is only closed
                        // and the item stays in the basket.
                        if (dp.remRemoveFunc == true) {
                            swipeCallback.closeSwipe()
                        } else {
                            // The item is dropped from the repository before the event is emitted,
                            // so it is gone regardless of what the subscriber does.
                            getBasketRepository().getBasketData().dependentItems?.remove(dp)
                            getCartItemAdapter().dependentRemoveSubject.onNext(dp)
                        }
                    }
                }
            }
        }
    }

    inner class RefreshCheckoutTotalsAlt : () -> Unit {
        override fun invoke() { refreshBasketFromModel(getBasketRepository().getBasket()) }
    }
}
