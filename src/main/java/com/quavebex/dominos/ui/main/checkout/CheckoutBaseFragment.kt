/*
 * Shared base for checkout screens that holds checkout flags, lazily builds list adapters from
 * injected repositories, and shows confirmation dialogs whose button streams change consents, the
 * basket or the profile. Each dialog helper first looks up its tag in a fragment manager and shows
 * nothing while a dialog with that tag is already added. Payment selection reads the current
 * selection from paymentMethodAdapter, so results depend on that adapter's items. The phone dialog
 * writes into the cached profile, then submitProfileUpdate copies profile fields into the shared
 * profileUpdateRequest and passes it to the view model.
 */
package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.databinding.CheckoutBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.PaymentMethodAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.PromoAdapter
import com.quavebex.dominos.ui.main.adapters.invoices.InvoiceAdapter
import com.quavebex.dominos.ui.main.adapters.signup.ConsentAdapter
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.dialog.InfoDialog
import com.quavebex.dominos.ui.main.dialog.UpSellCheckoutDialog
import com.quavebex.dominos.ui.main.dialog.UpdateProfilePhoneDialog
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import order.BasketRepository
import order.DeliveryRepository
import profile.ProfileRepository
import tracking.TrackingService
import coupons.CouponStore

abstract class CheckoutBaseFragment : BaseFragment<CheckoutBinding, CheckoutView, CheckoutViewModel>(),
    CheckoutView {
    override val viewModel: CheckoutViewModel by viewModel()

    protected var consentsAccepted = false
    protected var consents: List<Consent>? = null
    /**
     * Subclasses can read this flag, but only this class can assign it.
     */
    protected var pickupOrder = false
        private set
    protected var showSummary = true
    /**
     * One request object reused by every submitProfileUpdate call; its fields are overwritten each
     * time instead of a new request being built.
     */
    protected var profileUpdateRequest = ProfileDetailUpdateRequest()
        private set

    /**
     * Injected dependencies
     */
    protected val deliveryRepository: DeliveryRepository by inject()
    protected val basketRepository: BasketRepository by inject()
    protected val profileRepository: ProfileRepository by inject()
    protected val analyticsTracker: TrackingService by inject()
    private val couponStore: CouponStore by inject()


    //Adapters
    protected val paymentMethodAdapter by lazy {
        PaymentMethodAdapter(basketRepository, deliveryRepository)
    }
    protected val checkoutAdapter by lazy {
        CheckoutAdapter(basketRepository, deliveryRepository)
    }
    protected val invoiceAdapter by lazy {
        InvoiceAdapter()
    }
    protected val couponAdapter by lazy {
        PromoAdapter(basketRepository, couponStore)
    }
    protected val consentAdapter by lazy {
        ConsentAdapter()
    }

    protected var manualUpdate = false

    /**
     * In renew mode, returns only the adapter's currently selected item, or a new cash method if
     * nothing is selected. Otherwise, returns a single new cash method that is marked selected
     * when its key matches the adapter's selection. For example, if a card is selected in the
     * adapter, the loop marks nothing and the fallback below selects cash.
     */
    protected fun selectPaymentMethods(isRenew: Boolean) : List<PaymentMethod> {
        val paymentMethods = mutableListOf<PaymentMethod>()
        if (isRenew) {
            val lastSelected = paymentMethodAdapter.items
                .firstOrNull{it?._isSelected?.value ?: false}
            paymentMethods.add(lastSelected ?: PaymentMethod(PaymentVariations.CASH))
        } else {
            //adds cash
            paymentMethods.add(PaymentMethod(PaymentVariations.CASH))
            //selects the entry matching the adapter's current selection
            var lastSelectedMethod: PaymentMethod? = null
            for (pm in paymentMethods) {
                // The adapter lookup is repeated on each iteration; null items and a null
                // _isSelected both count as not selected.
                val selectedMethod = paymentMethodAdapter.items
                    .firstOrNull{it?._isSelected?.value ?: false}
                if (selectedMethod?.paymentMethod?.key == pm.paymentMethod.key) {
                    lastSelectedMethod = pm
                    break
                }
            }
            // If _isSelected is null, this assignment does nothing and the fallback below is also
            // a no-op.
            lastSelectedMethod?._isSelected?.value = true
        }

        // Guarantees one selected entry: if no method in the list reports selected, the first cash
        // entry is marked selected.
        var anyPMSelected = false
        for (pm in paymentMethods) {
            if (pm._isSelected?.value == true) {
                anyPMSelected = true
                break
            }
        }

        if (!anyPMSelected) {
            paymentMethods.firstOrNull{it.paymentMethod == PaymentVariations.CASH}?._isSelected?.value = true
        }
        return paymentMethods
    }

    /**
     * Guests get the delivery address phone. Logged-in users get the profile contact phone,
     * falling back to the address phone. If both are null, the result is an empty string.
     */
    protected fun getContactPhone() : String {
        return if (!deliveryRepository.isLoggedIn()) {
            deliveryRepository.getAddress()?.phone
        } else {
            profileRepository.getProfile()?.contactPhone ?: deliveryRepository.getAddress()?.phone
        } ?: ""
    }

    private val loadingDialog = InfoDialog()

    protected fun showConsentDialog(
        consent: Consent?,
        consentAdapter: ConsentAdapter
    ) {
        // Does nothing for a null consent or when getConfirmationMessage returns null for the
        // current consents list.
        consent ?: return
        consent.getConfirmationMessage(consents)?.let { consentMsg ->
            //Prevent duplicate requests if dialog is displayed already
            if (childFragmentManager.findFragmentByTag(GenericBottomDialog.tag)?.isAdded != true) {
                val dialog = GenericBottomDialog.newInstance(
                    getString(R.string.app_name),
                    consentMsg,
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.ok),
                    isCancelable = false
                )

                // Closing through the header leaves the consent ticked and redraws the consent
                // list.
                dialog.getHeaderCancelSubject().doOnNext {
                    consent.ticked = true
                    consentAdapter.notifyDataSetChanged()
                }.subscribe()

                // The left button sets ticked to true and the right button sets it to false;
                // either way the adapter is fully redrawn so the checkbox matches.
                dialog.leftButtonSubject.doOnNext {
                    consent.ticked = true
                    consentAdapter.notifyDataSetChanged()
                }.subscribe()
                dialog.rightButtonSubject.doOnNext {
                    consent.ticked = false
                    consentAdapter.notifyDataSetChanged()
                }.subscribe()
                dialog.show(childFragmentManager, GenericBottomDialog.tag)
            }
        }
    }

    /**
     * The parent argument is not read; results are reported to targetFragment.
     */
    protected fun showLastProductRemovalDialog(
        removeProduct: () -> Unit,
        parent: Fragment
    ) {
        //Prevent duplicate requests if dialog is displayed already
        if (childFragmentManager.findFragmentByTag(GenericBottomDialog.tag)?.isAdded != true) {
            val dialog = GenericBottomDialog.newInstance(
                getString(R.string.checkout_last_product_title),
                getString(R.string.checkout_remove__last_prod_msg),
                resources.getString(R.string.cancel),
                resources.getString(R.string.ok)
            )

            // Order matters here: the product is removed, the whole basket is cleared, the target
            // fragment is told about the change, and only then is dismiss() called.
            dialog.rightButtonSubject.doOnNext {
                removeProduct()
                basketRepository.clearBasket()

                // Reports request code 18 with RESULT_OK and a manual_update extra of true. If
                // there is no target fragment, this step is skipped.
                targetFragment?.let {
                    val intent = Intent()
                    intent.putExtra("manual_update", true)
                    it.onActivityResult(18, Activity.RESULT_OK, intent)
                }

                dismiss()
            }.subscribe()
            dialog.show(childFragmentManager, GenericBottomDialog.tag)
        }
    }


    protected fun showMinimumOrderWarning() {
        // Needs a calculated basket response. If there is none, or it has no minimumTotal, no
        // warning is shown.
        val serviceBasket = basketRepository.getCalculatedResponse() ?: return
        serviceBasket.minimumTotal?.let { minimumTotal ->
            //Prevent duplicate requests if dialog is displayed already
            if (childFragmentManager.findFragmentByTag(GenericBottomDialog.tag)?.isAdded != true) {
                val dialog = GenericBottomDialog.newInstance(
                    getString(R.string.checkout_complete_btn),
                    getString(R.string.checkout_minimum_order_warning_template, minimumTotal.toDouble()),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.ok),
                    false
                )
                // No button streams are subscribed, so this dialog only informs the user and
                // triggers no basket changes.
                dialog.show(childFragmentManager, GenericBottomDialog.tag)
            }
        }

    }

    protected fun showRemoveProductDialog(removeProduct: () -> Unit, updateItems:() -> Unit) {
        //Prevent duplicate requests if dialog is displayed already
        if (childFragmentManager.findFragmentByTag(GenericBottomDialog.tag)?.isAdded != true) {
            val dialog = GenericBottomDialog.newInstance(
                getString(R.string.checkout_remove_product_title),
                getString(R.string.checkout_remove_msg),
                resources.getString(R.string.cancel),
                resources.getString(R.string.ok)
            )

            // removeProduct runs before updateItems, so the refresh sees the basket without the
            // product.
            dialog.rightButtonSubject.doOnNext {
                removeProduct()
                updateItems()
            }.subscribe()

            dialog.show(childFragmentManager, GenericBottomDialog.tag)
        }

    }

    protected fun showUpSellDialog(serviceUpSellCheckOut: UpSellCheckOut?, proceed: () -> Unit) {
        //Prevent duplicate requests if dialog is displayed already
        if (childFragmentManager.findFragmentByTag(UpSellCheckoutDialog.tag)?.isAdded != true) {
            val upSellDialogFragment = UpSellCheckoutDialog.newInstance(serviceUpSellCheckOut)
            // On selection, adds the chosen coupon code, stores the up-sell counter from prefs
            // (null when prefs is absent), adds the product to the basket, and then continues
            // through proceed.
            upSellDialogFragment.selectSubject.doOnNext {
                basketRepository.addCoupon(
                    Coupon(
                        it.code
                    )
                )
                val basket = basketRepository.getBasket()
                basket.usedCounter = prefs?.getUpSellCounter()?.toInt()
                val products = arrayListOf<String>()
                // If no product was selected, an empty id is added. A null quantity likewise
                // becomes an empty string.
                products.add(it.selectedProduct?.spedId ?: "")
                basket.addProduct(
                    BasketProduct(
                        it.quantity ?: "",
                        products
                    )
                )
                proceed()
            }.subscribe()

            // Dismissing without a selection still continues checkout through proceed.
            upSellDialogFragment.dismissSubject.doOnNext {
                proceed()
            }.subscribe()
            upSellDialogFragment.show(childFragmentManager, UpSellCheckoutDialog.tag)
        }
    }

    protected fun showPhoneNumberDialog() {
        //Prevent duplicate requests if dialog is displayed already
        if (parentFragmentManager.findFragmentByTag(UpdateProfilePhoneDialog.TAG)?.isAdded != true) {
            val phoneDialog = UpdateProfilePhoneDialog()
            phoneDialog.phoneSubject.doOnNext {
                // The new phone and country code are written into the cached profile object. When
                // no profile is cached, nothing is stored, but the update is still submitted.
                profileRepository.getProfile()?.contactPhone = it
                profileRepository.getProfile()?.countryCode = phoneDialog.countryCode?.code?.toString()
                //Update profile
                submitProfileUpdate()
            }.subscribe()

            phoneDialog.show(parentFragmentManager, UpdateProfilePhoneDialog.TAG)
        }
    }

    protected fun submitProfileUpdate() {
        // Mutates the shared request rather than a copy.
        val profileUpdate = profileUpdateRequest
        val profile = profileRepository.getProfile()
        profileUpdate.firstName = profile?.firstName ?: ""
        profileUpdate.lastName = profile?.lastName ?: ""
        // Each field falls back from the profile to the delivery address and then to an empty
        // string. For example, a guest with no profile whose address has a phone gets empty names
        // and the address phone.
        profileUpdate.contactPhone = profile?.contactPhone ?: deliveryRepository.getAddress()?.phone ?: ""
        profileUpdate.countryCode = profile?.countryCode ?: deliveryRepository.getAddress()?.countryCode ?: ""
        viewModel.updateProfileDetail(profileUpdate)
    }

}
