/*
 * Runs the checkout screen. setupViews wires each section, starts the consent request, prices the
 * basket, and loads the profile when the user is logged in. User edits such as coupons, donations,
 * suggestions, removals and the coupon switch change the basket through basketRepository and then
 * call refreshBasket. The view model's answer comes back in showCalculatedBasket, which redraws
 * the delivery time, coupons, basket rows and total. The bottom button checks the minimum total
 * and consents, then checkout runs the up-sell check before creating the order. showOrderCreated
 * then reports the order id to the target fragment and closes.
 */
package com.quavebex.dominos.ui.main.checkout

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.getBasketSuggestions
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.clearErrors
import app.databinding.CheckoutBinding
import decorations.DividerDecoration
import utils.setOnDebouncedClickListener
import feedback.vibrate
import swipe.SwipeButtonsHelper
import tracking.PurchaseLogger
import java.util.Locale
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.CompoundButton
import androidx.core.graphics.drawable.toBitmap
import app.databinding.AccountSettingsBinding
import app.databinding.PaymentMethodsBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quavebex.dominos.controllers.device.DeviceHelper
import com.quavebex.dominos.io.models.basket.ComboObject
import com.quavebex.dominos.io.models.basket.DependentProduct
import com.quavebex.dominos.io.models.basket.ExtraProduct
import com.quavebex.dominos.ui.base.Navigator
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.BasketProductHolder
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.ComboHolder
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.DependentProductHolder
import com.quavebex.dominos.ui.main.adapters.checkout.CheckoutAdapter.ExtraProductHolder
import com.quavebex.dominos.ui.main.adapters.checkout.DonationAdapter
import com.quavebex.dominos.ui.main.adapters.checkout.SuggestionsAdapter
import com.quavebex.dominos.ui.main.adapters.invoices.InvoiceAdapter
import utils.KeyboardUtils
import logging.ErrorLogger

class CheckoutFragment : CheckoutBaseFragment() {

	/**
	 * Created in initBasketListUI before the first reloadBasketItems, which clears its
	 * openedPositions; showCalculatedBasket reaches it through reloadBasketItems, so pricing
	 * answers must not arrive before that.
	 */
	private lateinit var swipeButtonsHelper: SwipeButtonsHelper
	/**
	 * Flipped by togglePaymentMethods and passed to selectPaymentMethods to choose which payment
	 * list the adapter gets.
	 */
	private var paymentMethodsExpanded = false
	/**
	 * Mirrors the contactless switch and is copied onto the built basket in placeOrder.
	 */
	private var isContactless = false
	/**
	 * Set from the fetched profile or by onProfileUpdated; together with a login, it lets checkout
	 * place the order without the phone dialog.
	 */
	private var hasContactPhone = false
	private val donationAdapter = DonationAdapter()
	private val suggestionsAdapter = SuggestionsAdapter()

	private fun observeViewModel() {
		val model = viewModel
		// Pricing, up-sell and order share the basket repository's live data, so the order's
		// observers are those of the pricing.
		model.basketStatus.apply {
			data.observe(this@CheckoutFragment, model.basketResponseObserver)
			state.observe(this@CheckoutFragment, model.basketStateObserver)
		}
		// basketLiveStatus data reaches both upSellObserver here and basketResponseObserver below,
		// so one emission goes to both observers.
		model.basketLiveStatus.data.observe(this, model.upSellObserver)
		model.consentStatus.data.observe(this, model.consentObserver)
		model.basketLiveStatus.apply {
			data.observe(this@CheckoutFragment, model.basketResponseObserver)
			state.observe(this@CheckoutFragment, model.basketStateObserver)
		}
		model.invoicesStatus.apply {
			data.observe(this@CheckoutFragment, model.invoicesObserver)
			state.observe(this@CheckoutFragment, model.invoicesStateObserver)
		}
		model.profileStatus.apply {
			data.observe(this@CheckoutFragment, model.profileDetailObserver)
			state.observe(this@CheckoutFragment, model.profileDetailStateObserver)
		}
		model.couponStatus.data.observe(this, model.couponObserver)
	}

	/**
	 * Hides the section when the menu has no donation. Tapping the option already selected clears
	 * the donation id and deselects every option. Tapping another deselects all, selects it and
	 * stores its id as a string. Either way the basket is priced again.
	 */
	private fun initDonationUI() {
		binding?.donation?.let { donationBinding ->
			val donation = deliveryRepository.getMenu().donation
			donationBinding.root.isVisible = donation != null
			donationBinding.donationTitle.text = deliveryRepository.getMenu().donation?.title
			donationBinding.donationDescription.text = deliveryRepository.getMenu().donation?.description
			Glide.with(requireContext())
				.load(deliveryRepository.getMenu().donation?.imageUrl)
				.into(donationBinding.donationImage)
			donationBinding.recyclerView.adapter = donationAdapter
			val adapter = donationAdapter
			deliveryRepository.getMenu().donation?.options?.let {
				adapter.setItems(it)
			}
			// Example: option A is selected and the user taps B, so A and B are cleared, B is set
			// selected and the donation id becomes B's id; tapping B again then clears the id.
			adapter.optionClicks.doOnNext { option ->
				if (option.isSelected) {
					basketRepository.setDonationId(null)
					donation?.options?.forEach { it?.isSelected = false }
				} else {
					donation?.options?.forEach { it?.isSelected = false }
					option.isSelected = true
					basketRepository.setDonationId(option.id.toString())
				}
				adapter.notifyDataSetChanged()
				refreshBasket(basketRepository.buildBasket())
			}.subscribe()
		}
	}

	/**
	 * Shows whether the order is delivery or takeaway and fills in the delivery time card.
	 */
	private fun initDeliveryUI() {
		binding?.deliveryLayout?.let { layout ->
			binding?.deliveryType?.text = getString(
				if (deliveryRepository.isDelivery()) R.string.checkout_delivery else R.string.checkout_takeaway
			)
			bindDeliveryTime(layout)
		}
	}

	private fun initInvoiceUI() {
		binding?.invoice?.let { invoiceBinding ->
			invoiceBinding.root.isVisible = true
			// The toggle only fetches invoices; the list or the add button appears when
			// showInvoices or showNoInvoices answers.
			invoiceBinding.switchToggle.setOnCheckedChangeListener(AddInvoiceToggleListener(invoiceBinding))
			invoiceAdapter.invoiceClicks.doOnNext { invoice ->
				navigator?.openEditInvoice(this, invoice)
			}.subscribe()
			// Keeps a single invoice selected and mirrors the choice onto the basket.
			invoiceAdapter.selectionChanges.doOnNext(InvoiceSelectionListener(invoiceAdapter)).subscribe()
			invoiceBinding.primaryButton.setOnDebouncedClickListener(300L) {
				navigator?.openAddInvoice(this)
			}
			invoiceBinding.secondaryButton.setOnDebouncedClickListener(300L) {
				navigator?.openAddInvoice(this)
			}
		}
	}

	/**
	 * Replaces the payment adapter's items with the given list. A click marks the clicked method
	 * selected and clears the others through _isSelected, stores its key on the basket and redraws
	 * the list.
	 */
	private fun initPaymentMethodsUI(paymentMethods: List<PaymentMethod?>) {
		binding?.paymentMethods?.let { paymentBinding ->
			val recyclerView = paymentBinding.recyclerView
			val adapter = paymentMethodAdapter
			adapter.setItems(paymentMethods.toMutableList())
			adapter.methodClicks.doOnNext { method ->
				for (item in paymentMethodAdapter.items) {
					// Each item's selection is set to whether it equals the clicked method, so
					// earlier selections are cleared in the same pass.
					item?._isSelected?.value = item == method
				}
				adapter.basketRepository.setPaymentMethod(method.paymentMethod.key)
				adapter.notifyDataSetChanged()
			}.subscribe()
			recyclerView.adapter = adapter
		}
		binding?.paymentMethods?.imageView?.let { expandButton ->
			expandButton.isVisible = false
			if (expandButton.isVisible) {
				expandButton.setOnDebouncedClickListener {
					togglePaymentMethods()
				}
			}
		}
	}

	/**
	 * Each call switches between the two lists and turns the arrow by 180 degrees, so 0 becomes
	 * 180 and then 360; a missing rotation falls back to 0.
	 */
	private fun togglePaymentMethods() {
		paymentMethodsExpanded = !paymentMethodsExpanded
		initPaymentMethodsUI(selectPaymentMethods(paymentMethodsExpanded))
		binding?.paymentMethods?.imageView?.rotation =
			binding?.paymentMethods?.imageView?.rotation?.plus(180.0f) ?: 0.0f
	}

	/**
	 * Hides the section when the menu gives no suggestions. A tapped suggestion is wrapped in a
	 * BasketProduct, added to the current basket, and the basket is priced again.
	 */
	private fun initSuggestionsUI() {
		val basketSuggestions = deliveryRepository.getMenu().getBasketSuggestions() ?: ArrayList()
		binding?.suggestions?.let { suggestionsBinding ->
			suggestionsBinding.root.isVisible = basketSuggestions.isNotEmpty()
			val recyclerView = suggestionsBinding.recyclerView
			val adapter = suggestionsAdapter
			adapter.setItems(basketSuggestions)
			adapter.productClicks.doOnNext { product ->
				basketRepository.getBasket().addProduct(BasketProduct(product))
				refreshBasket(basketRepository.buildBasket())
			}.subscribe()
			recyclerView.adapter = adapter
		}
	}

	private fun initTermsUI() {
		binding?.terms?.let { termsBinding ->
			termsBinding.root.isVisible = false
			// LinkMovementMethod makes links inside the terms text tappable.
			termsBinding.termsText.movementMethod = LinkMovementMethod.getInstance()
		}
	}

	/**
	 * Sends the order id under "order_id" with RESULT_OK to the target fragment, then closes this
	 * screen.
	 */
	private fun finishWithOrder(orderId: String?) {
		// Request code 19: the order was placed
		targetFragment?.onActivityResult(Navigator.ORDER_PLACED, Activity.RESULT_OK, Intent().apply {
			putExtra("order_id", orderId)
		})
		dismiss()
	}

	/**
	 * Builds the basket, stamps the contactless flag and contact phone onto it, and logs the
	 * checkout start with the calculated total, or 0.0 when there is none.
	 */
	private fun placeOrder(checkUpSell: Boolean) {
		val basket = basketRepository.buildBasket()
		basket.contactless = isContactless
		basket.contactPhone = getContactPhone()
		PurchaseLogger(requireContext()).logInitiateCheckout(
			basketRepository.getCalculatedResponse()?.basketTotal?.toDouble() ?: 0.0
		)
		showLoading()
		// With the up-sell check, no order is created here: showUpSell later calls
		// checkout(false).
		if (checkUpSell) {
			viewModel.upSellBasket(basket)
		} else {
			viewModel.createOrder(basket)
			// Buttons are disabled only while an order is being created. showOrderCreated,
			// showMessage and showCouponApplied enable them again.
			setButtonsEnabled(false)
		}
	}

	/**
	 * Matches the given code against each shown coupon's code, lowercased with the default locale,
	 * and removes the first match from the basket's coupons; with no match, nothing changes.
	 */
	private fun removeCoupon(code: String?) {
		val coupon = couponAdapter.items.firstOrNull {
			it?.code?.lowercase(Locale.getDefault()) == code
		}
		if (coupon != null) {
			basketRepository.getCoupons()?.remove(coupon)
		}
	}

	/**
	 * The coupon is added before any check. updateCouponValidity marks it valid or invalid once
	 * the priced basket comes back.
	 */
	private fun applyCoupon(coupon: Coupon) {
		val repository = basketRepository
		repository.addCoupon(coupon)
		refreshBasket(repository.buildBasket())
	}

	private fun refreshBasket(basket: Basket) {
		// The basket row stays unclickable until showCalculatedBasket sets it clickable again.
		binding?.basketItem?.root?.isClickable = false
		viewModel.calculateBasket(basket)
	}

	/**
	 * Hides the progress, shows the title and list, and keeps the options in consents. Each
	 * option's ticked state is recorded in the basket's gdpr map under its checkbox key, and the
	 * list is then shown or hidden and submitted.
	 */
	private fun showConsents(response: ConsentResponse?) {
		binding?.consents?.consentProgress?.isVisible = false
		binding?.consents?.consentTitle?.isVisible = true
		binding?.consents?.consentsLayout?.isVisible = true
		binding?.consents?.consentTitle?.text = response?.title
		response?.options?.let { options ->
			consents = options
			// Accepted unless a required consent is left unticked (the user may have ticked them all before).
			consentsAccepted = true
			// Example: [required ticked, required unticked, optional unticked] leaves
			// consentsAccepted false, with the error flag set only on the second entry.
			for (consent in options) {
				if (consent != null && consent.required && !consent.ticked) {
					consentsAccepted = false
					consent.showError = true
				}
				// When the basket has no gdpr map, nothing is recorded for any consent.
				val gdpr = basketRepository.getBasket().gdpr
				consent?.checkbox?.let { checkbox ->
					gdpr?.put(checkbox, consent.ticked)
				}
			}
			updateConsentsVisibility(options)
			updateConsentList(options)
		}
	}

	/**
	 * For each basket coupon, the equal entry in the response's validCoupons supplies its
	 * validity, as the selected state, and its error. Coupons absent from the response keep their
	 * earlier state. The coupon list is then merged again.
	 */
	private fun updateCouponValidity(response: CalculatedResponse) {
		basketRepository.getCoupons()?.forEach { coupon ->
			response.validCoupons?.let { validCoupons ->
				val validCoupon = validCoupons.firstOrNull { it == coupon }
				if (validCoupon != null && coupon != null) {
					coupon._isSelected?.value = validCoupon.isValid
					coupon.couponError = validCoupon.couponError
				}
			}
		}
		binding?.coupons?.root?.let {
			syncCoupons(it)
		}
	}

	/**
	 * Each required consent overwrites the section's visibility, so the last required one decides.
	 * For [required ticked, required unticked] the section stays visible; in reverse order it is
	 * hidden. With no required consent, visibility is not changed.
	 */
	private fun updateConsentsVisibility(list: List<Consent?>) {
		binding?.consents?.let { consentsBinding ->
			for (consent in list) {
				if (consent != null && consent.required) {
					consentsBinding.root.isVisible = !consent.ticked
				}
			}
		}
	}

	/**
	 * A logged-in user with a known phone, or any delivery order, goes on to placeOrder. Otherwise
	 * the user is asked for a phone, and onProfileUpdated calls back here. checkUpSell defaults to
	 * true; only showUpSell passes false.
	 */
	private fun checkout(checkUpSell: Boolean = true) {
		if (deliveryRepository.isLoggedIn() && hasContactPhone) {
			placeOrder(checkUpSell)
		} else if (deliveryRepository.isDelivery()) {
			placeOrder(checkUpSell)
		} else {
			showPhoneNumberDialog()
		}
	}

	private fun updateConsentList(list: List<Consent>) {
		val isComputingLayout = binding?.consents?.recyclerView?.isComputingLayout ?: false
		// Submissions are dropped while the screen is below STARTED, when the list is empty, or
		// while the RecyclerView is computing a layout, since changing the adapter during layout
		// makes RecyclerView throw.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && list.size > 0 && !isComputingLayout) {
			consentAdapter.submitItems(list)
		}
	}

	/**
	 * Shows the delivery address for delivery and the store address for takeaway; the view is
	 * returned unchanged so calls can be chained.
	 */
	private fun bindAddress(view: View): View {
		binding?.address?.addressText?.text = if (deliveryRepository.isDelivery()) {
			deliveryRepository.getAddress()?.fullAddressName
		} else {
			deliveryRepository.getStore()?.fullAddress
		}
		return view
	}

	/**
	 * Formats the calculated total with the price template. When there is no total, it hides the
	 * price button and this method does not show it again.
	 */
	private fun bindBasketTotal(view: View): View {
		binding?.basketItem?.basketPrice?.let { priceButton ->
			basketRepository.getCalculatedResponse()?.basketTotal?.let { basketTotal ->
				priceButton.text = getString(R.string.template_euro_string, basketTotal)
			} ?: run {
				priceButton.isVisible = false
			}
		}
		return view
	}

	/**
	 * Rebuilds the coupon list from the shown coupons plus basket coupons that are not shown.
	 * Example: shown [A, B] and basket [B, C] gives [A with errors cleared, B selected with B's
	 * error and warning, C]. When no coupons are shown yet, the adapter is left as it is.
	 */
	private fun syncCoupons(view: View): View {
		val adapter = couponAdapter
		val shownCoupons = adapter.availableCoupons.coupons
		if (shownCoupons != null) {
			val updatedCoupons = shownCoupons.map { coupon ->
				val basketCoupon = adapter.basketRepository.getCoupons()?.firstOrNull { coupon == it }
				if (basketCoupon != null && coupon != null) {
					coupon._isSelected?.value = true
					coupon.couponError = basketCoupon.couponError
					coupon.warning = basketCoupon.warning
				} else {
					coupon?.clearErrors()
				}
				coupon
			}
			// Coupons in the basket that are not among the shown ones
			val otherCoupons = adapter.basketRepository.getCoupons()?.filter { coupon ->
				adapter.availableCoupons.coupons?.contains(coupon) != true
			} ?: ArrayList()
			adapter.setItems((updatedCoupons + otherCoupons).toMutableList())
		}
		return view
	}

	/**
	 * Row order is basket products, extra products from the last pricing, combos, then dependent
	 * items. Open swipe positions are cleared because positions change with the reload.
	 */
	private fun reloadBasketItems() {
		val adapter = checkoutAdapter
		swipeButtonsHelper.openedPositions.clear()
		adapter.clearItems()
		adapter.addItems((adapter.basketRepository.getBasket().basketProducts ?: ArrayList()).toMutableList())
		adapter.addItems((adapter.basketRepository.getCalculatedResponse()?.extraProducts ?: ArrayList()).toMutableList())
		adapter.addItems((adapter.basketRepository.getBasket().comboObjects ?: ArrayList()).toMutableList())
		adapter.addItems((adapter.basketRepository.getBasket().dependentItems ?: ArrayList()).toMutableList())
	}

	/**
	 * Called with no argument to re-enable both bottom buttons after an order, message, coupon
	 * result or returned screen.
	 */
	private fun setButtonsEnabled(enabled: Boolean = true) {
		binding?.basketItem?.let { basketBinding ->
			basketBinding.basketButton.isEnabled = enabled
			basketBinding.basketButton.isClickable = enabled
			val priceButton = basketBinding.basketPrice
			priceButton.isEnabled = enabled
			priceButton.isClickable = enabled
		}
	}

	/**
	 * The card is red for delivery and dark blue otherwise. A time of "NOW" shows the priced
	 * completion minutes, or the default text when there is no pricing; any other value is shown
	 * as stored.
	 */
	private fun bindDeliveryTime(view: View): View {
		binding?.deliveryCard?.setCardBackgroundColor(
			ContextCompat.getColor(
				requireContext(),
				if (deliveryRepository.isDelivery()) R.color.red else R.color.blue_dark
			)
		)
		binding?.completionTime?.let { completionTime ->
			completionTime.text = if (deliveryRepository.getDeliveryTime() == "NOW") {
				basketRepository.getCalculatedResponse()?.completionMinutes
					?: completionTime.resources.getString(R.string.checkout_default_time)
			} else {
				deliveryRepository.getDeliveryTime()
			}
		}
		return view
	}

	/**
	 * Builds "first last" plus an optional phone and delivery comments. Example: delivery with
	 * first name A, last name B, address phone 123 and comments "gate" gives "A B, 123, gate"; a
	 * blank phone or blank comments drops that part with its comma. Takeaway uses the profile's
	 * contact phone and never adds comments. When the first name is null, the text becomes null.
	 */
	private fun bindContactInfo(view: View): View {
		if (profileRepository.shouldFetchProfile()) {
			// When the profile has to be fetched, the text is filled in later by showProfileDetails.
			viewModel.fetchProfileDetail()
		} else {
			binding?.address?.contactText?.let { contactText ->
				contactText.text = profileRepository.getProfile()?.firstName?.let { firstName ->
					val name = "$firstName ${profileRepository.getProfile()?.lastName}"
					val phone = if (deliveryRepository.isDelivery()) {
						", ".takeIf { !deliveryRepository.getAddress()?.phone.isNullOrBlank() }
							?.let { it + deliveryRepository.getAddress()?.phone } ?: ""
					} else {
						profileRepository.getProfile()?.contactPhone.takeIf { !it.isNullOrBlank() }
							?.let { ", $it" } ?: ""
					}
					val comments = if (deliveryRepository.isDelivery()) {
						", ".takeIf { !deliveryRepository.getAddress()?.deliveryComments.isNullOrBlank() }
							?.let { it + deliveryRepository.getAddress()?.deliveryComments } ?: ""
					} else {
						""
					}
					name + phone + comments
				}
			}
		}
		return view
	}

	/**
	 * Binds the address and contact lines. The action opens the address list, and the contact line
	 * opens the user-info editor. onActivityResult calls this again after an address is picked.
	 */
	private fun initAddressUI() {
		binding?.address?.let { addressBinding ->
			val infoCard = addressBinding.infoCard.apply {
				setCardBackgroundColor(
					ContextCompat.getColor(
						requireContext(),
						if (deliveryRepository.isDelivery()) R.color.blue_dark else R.color.blue_dark
					)
				)
			}
			bindContactInfo(bindAddress(infoCard))
			addressBinding.infoAction.apply {
				isVisible = true
				setOnDebouncedClickListener {
					navigator?.openAddresses(this@CheckoutFragment)
				}
			}
			addressBinding.contactText.setOnDebouncedClickListener {
				navigator?.openEditUserInfo(this@CheckoutFragment)
			}
		}
	}

	/**
	 * Sets up the basket list with the swipe helper, a one-pixel gray divider, tracking of swiped
	 * rows and the removal streams, then attaches the adapter and the swipe helper to the
	 * RecyclerView.
	 */
	private fun initBasketListUI() {
		val context = requireContext()
		swipeButtonsHelper = SwipeDeleteCallback(context)
		binding?.basketList?.let { basketListBinding ->
			val recyclerView = basketListBinding.recyclerView
			recyclerView.addItemDecoration(
				DividerDecoration(
					recyclerView.context,
					ContextCompat.getColor(recyclerView.context, R.color.gray_dark),
					1.0f
				)
			)
			val adapter = checkoutAdapter
			adapter.registerAdapterDataObserver(NoOpRecyclerListener())
			// A swiped row's position is recorded once, however often it is swiped.
			adapter.swipedPositions.doOnNext { position ->
				val positions = swipeButtonsHelper.openedPositions
				if (!positions.contains(position)) {
					positions.add(position)
				}
			}.subscribe()
			reloadBasketItems()
			adapter.basketChanges.doOnNext {
				refreshBasket(adapter.basketRepository.buildBasket())
			}.subscribe(EmptyBooleanConsumer, ErrorLogHandler)
			// Products, deals and dependent items ask before they go; an extra product goes at once,
			// with its coupon. Then the basket is priced again.
			adapter.basketProductRemoveSubject.doOnNext(BasketProductRemoveListener(adapter))
				.subscribe(EmptyIntegerConsumer, ErrorLogHandler)
			adapter.extraProductRemoveSubject.doOnNext(ExtraProductRemoveListener(adapter))
				.subscribe(EmptyExtraProductConsumer, ErrorLogHandler)
			adapter.comboRemoveSubject.doOnNext(ComboRemoveListener(adapter))
				.subscribe(EmptyComboConsumer, ErrorLogHandler)
			adapter.dependentRemoveSubject.doOnNext(DependentItemRemoveListener(adapter))
				.subscribe(EmptyDependentProductConsumer, ErrorLogHandler)
			recyclerView.adapter = adapter
			swipeButtonsHelper.attachToRecyclerView(recyclerView)
		}
	}

	/**
	 * Forced changes, and changes that need no confirmation, use the ordinary removal dialog with
	 * a repricing step. Only a change that needs confirmation and is not forced uses the
	 * last-product dialog, with this fragment passed in.
	 */
	private fun confirmBasketChange(force: Boolean = false, action: () -> Unit) {
		// Once confirmed, the basket is priced again. Removing the last line instead empties the
		// basket and closes the checkout (showLastProductRemovalDialog), unless the change is forced.
		if (force) {
			showRemoveProductDialog(action, RefreshCheckoutTotals())
		} else if (basketRepository.requiresConfirmation()) {
			showLastProductRemovalDialog(action, this)
		} else {
			showRemoveProductDialog(action, RefreshCheckoutTotals())
		}
	}

	private fun initBottomButton() {
		binding?.basketItem?.let { basketBinding ->
			basketBinding.label.text = getString(R.string.checkout_complete_btn)
			bindBasketTotal(basketBinding.root)
			basketBinding.basketButton.setOnDebouncedClickListener {
				// Missing minimum or total values count as 0.0. Example: minimum 10.00 and total
				// 8.50 shows the warning; total 12.00 with consents accepted goes on to
				// completeCheckout.
				val minimumTotal = basketRepository.getCalculatedResponse()?.minimumTotal?.toDouble() ?: 0.0
				val basketTotal = basketRepository.getCalculatedResponse()?.basketTotal?.toDouble() ?: 0.0
				if (minimumTotal > basketTotal) {
					showMinimumOrderWarning()
				} else if (consentsAccepted) {
					completeCheckout()
				} else {
					// Scroll to the consents that still need to be accepted
					binding?.scrollView?.let { scrollView ->
						val x = binding?.consents?.root?.x?.toInt() ?: 0
						val y = binding?.consents?.root?.y?.toInt() ?: 0
						scrollView.smoothScrollTo(x, y)
					}
					// Besides scrolling to the consents, the phone vibrates and the consent list
					// is submitted again so the error flags set by showConsents show up.
					requireContext().vibrate(count = 5)
					consents?.let {
						updateConsentList(it)
					}
				}
			}
		}
	}

	/**
	 * The selected method's key, or "cash" when none is selected, is stored on the basket and read
	 * back. In this method, only the CASH key leads to checkout.
	 */
	private fun completeCheckout() {
		val repository = basketRepository
		val selectedMethod = paymentMethodAdapter.items.firstOrNull {
			it?.isSelected?.value == true
		}
		repository.setPaymentMethod(selectedMethod?.paymentMethod?.key ?: "cash")
		when (repository.getPaymentMethod()) {
			PaymentVariations.CASH.key -> checkout()
			PaymentVariations.POS.key -> Unit
			PaymentVariations.JCC.key -> Unit
		}
	}

	/**
	 * The progress stays visible until showConsents arrives. Ticking or unticking a required
	 * consent sets consentsAccepted and its error flag, while optional ones leave the flag as it
	 * was. Each click is recorded in the basket's gdpr map. When accepted, the replaced options
	 * are submitted again; otherwise the consent dialog opens. Stored consents are shown at setup
	 * only when already accepted.
	 */
	private fun initConsentsUI() {
		binding?.consents?.let { consentsBinding ->
			consentsBinding.consentProgress.isVisible = true
			consentsBinding.recyclerView.adapter = consentAdapter
			val adapter = consentAdapter
			adapter.itemClicks().doOnNext { consent ->
				if (consent.required && !consent.ticked) {
					consentsAccepted = false
					consent.showError = true
				} else if (consent.required && consent.ticked) {
					consentsAccepted = true
					consent.showError = false
				}
				basketRepository.getBasket().gdpr?.put(consent.checkbox, consent.ticked)
				if (consentsAccepted) {
					consent.replaceOptions(consents, consent)?.let {
						updateConsentList(it)
					}
				} else {
					showConsentDialog(consent, adapter)
				}
			}.subscribe()
			val list = consents
			if (list != null && consentsAccepted) {
				updateConsentList(list)
			}
		}
	}

	private fun initCouponsList() {
		binding?.coupons?.recyclerView?.let { recyclerView ->
			val adapter = couponAdapter
			// The list is merged before the adapter is attached, so the first draw already shows
			// basket coupons as selected.
			syncCoupons(recyclerView)
			adapter.couponClicks.doOnNext { coupon ->
				applyCoupon(coupon)
			}.subscribe()
			recyclerView.adapter = adapter
		}
	}

	/**
	 * Sets up the coupons section: the switch, the code input that applies a typed code, and the
	 * coupon list.
	 */
	private fun initCouponsUI() {
		binding?.coupons?.let { couponsBinding ->
			// The coupons show once the switch is on.
			couponsBinding.cardView.isVisible = false
			val couponSwitch = couponsBinding.switchToggle
			// The listener is set before the switch is turned on for basket coupons, so that
			// change runs it: the card shows and coupons are fetched.
			couponSwitch.setOnCheckedChangeListener(CouponsSwitchListener(couponsBinding, couponSwitch))
			if (!basketRepository.getCoupons().isNullOrEmpty()) {
				couponsBinding.switchToggle.isChecked = true
			}
			val couponInput = couponsBinding.editText
			// On the Go action, non-empty text is applied as a new Coupon and the keyboard is
			// hidden. Returning false leaves the editor's default handling in place.
			couponInput.setOnEditorActionListener { view, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_GO) {
					if (view.text.toString().isNotEmpty()) {
						applyCoupon(Coupon(view.text.toString()))
					}
					KeyboardUtils.hideKeyboard(couponInput)
				}
				false
			}
			initCouponsList()
		}
	}

	/**
	 * Hides the add button and shows the invoice list.
	 */
	override fun showInvoices(invoices: List<Invoice>) {
		binding?.invoice?.primaryButton?.isVisible = false
		binding?.invoice?.rootLayout?.let { listLayout ->
			listLayout.isVisible = true
			val adapter = invoiceAdapter
			// A single invoice is selected and put on the basket at once. With several, the one the
			// basket holds shows selected, or none until the user picks one.
			if (invoices.size == 1) {
				// Example: one invoice gets selected and stored on the basket. If the basket also
				// holds an invoice id, every invoice's selection is then set by matching that id.
				invoices[0]?.isSelected = true
				basketRepository.setInvoice(invoices[0])
			}
			basketRepository.getBasket().invoiceId?.let { held -> invoices.forEach { it?.isSelected = it?.invoiceId == held } }
			adapter.setItems(invoices)
			binding?.invoice?.recyclerView?.adapter = invoiceAdapter
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CheckoutBinding =
		CheckoutBinding.inflate(inflater, container, false)

	/**
	 * Re-enables the bottom buttons and shows the text, or the common service error when it is
	 * empty.
	 */
	override fun showCouponApplied(error: String) {
		setButtonsEnabled()
		messageDisplay?.showMessage(error.ifEmpty { getString(R.string.error_service_common_message) })
	}

	/**
	 * Observers are registered first so the answers to the requests at the end of this method are
	 * received. The basket is priced only after initBasketListUI has created swipeButtonsHelper,
	 * which showCalculatedBasket needs.
	 */
	override fun setupViews() {
		super.setupViews()
		observeViewModel()
		binding?.backButton?.setOnDebouncedClickListener {
			dismiss()
		}
		initDeliveryUI()
		initAddressUI()
		initCouponsUI()
		initInvoiceUI()
		initBasketListUI()
		initSuggestionsUI()
		initDonationUI()
		(binding?.contactless?.root as? CompoundButton)?.apply {
			isChecked = isContactless
			setOnCheckedChangeListener { _, checked -> isContactless = checked }
		}
		initPaymentMethodsUI(selectPaymentMethods(paymentMethodsExpanded))
		initConsentsUI()
		initTermsUI()
		initBottomButton()
		val model = viewModel
		model.updateConsent("checkout")
		val basket = basketRepository.buildBasket()
		// The basket sent for the first pricing has its invoice id cleared.
		basket.invoiceId = null
		model.calculateBasket(basket)
		if (deliveryRepository.isLoggedIn()) {
			model.fetchProfileDetail()
		}
	}

	override fun showProfileDetails(profileDetail: ProfileDetail) {
		// Any non-null phone counts, even a blank one; the contact line is then rebuilt from the
		// profile.
		hasContactPhone = profileDetail.contactPhone != null
		binding?.address?.infoCard?.let {
			bindContactInfo(it)
		}
	}

	override fun showConsentStatus(consent: ConsentResponse) {
		super.showConsentStatus(consent)
		showConsents(consent)
	}

	/**
	 * Redraws the delivery time, coupon validity, rows, clickability and total from the new
	 * pricing, then tells the target fragment with "manual_update" set to true.
	 */
	override fun showCalculatedBasket(response: CalculatedResponse) {
		binding?.deliveryLayout?.let {
			bindDeliveryTime(it)
		}
		updateCouponValidity(response)
		reloadBasketItems()
		binding?.basketItem?.root?.isClickable = true
		binding?.basketItem?.root?.let {
			bindBasketTotal(it)
		}
		// Request code 18: the basket was recalculated
		targetFragment?.onActivityResult(18, Activity.RESULT_OK, Intent().apply {
			putExtra("manual_update", true)
		})
	}

	/**
	 * Merging the coupons again keeps the list in step with the basket after any request finishes.
	 */
	override fun hideProgress() {
		binding?.coupons?.root?.let {
			syncCoupons(it)
		}
	}

	/**
	 * For invoice results, a deletion clears the basket invoice when the deleted one was selected.
	 * When the deleted invoice was the last in the list, showNoInvoices runs. An edited invoice
	 * replaces the entry with the same id, and no invoice at all triggers a new fetch. A picked
	 * address rebinds the address card. Every result, including a cancelled one, re-enables the
	 * buttons.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode == Activity.RESULT_OK && requestCode == Navigator.INVOICE_RESULT) {
			val invoice = data?.getParcelableExtra<Invoice>("invoice")
			if (data != null && data.getBooleanExtra("invoice_deleted", false)) {
				if (invoice != null && invoice.isSelected) {
					basketRepository.setInvoice(null)
				}
				if (invoiceAdapter.itemCount == 1) {
					showNoInvoices()
				}
				invoiceAdapter.removeItem(invoice)
			} else if (invoice != null) {
				val index = invoiceAdapter.items.indexOfFirst { invoice.invoiceId == it?.invoiceId }
				if (index > -1) {
					invoiceAdapter.updateItem(index, invoice)
				}
			} else {
				viewModel.fetchInvoices()
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == Navigator.ADDRESS_PICKED) {
			initAddressUI()
		}
		setButtonsEnabled()
	}

	/**
	 * Re-enables the bottom buttons and shows the text, or the common service error when it is
	 * empty.
	 */
	override fun showMessage(error: String) {
		setButtonsEnabled()
		messageDisplay?.showMessage(error.ifEmpty { getString(R.string.error_service_common_message) })
	}

	/**
	 * With an offer, the used counter is saved and checkout(false) runs after the dialog. Without
	 * one, checkout(false) runs at once; false prevents a second up-sell check.
	 */
	override fun showUpSell(response: UpSellCheckOutResponse) {
		if (response.upSellCheckOut != null) {
			prefs?.setUpSellCounter(response.usedCounter)
			showUpSellDialog(response.upSellCheckOut) {
				checkout(false)
			}
		} else {
			checkout(false)
		}
	}

	/**
	 * Hides the invoice list and shows the add button instead.
	 */
	override fun showNoInvoices() {
		binding?.invoice?.rootLayout?.isVisible = false
		binding?.invoice?.primaryButton?.isVisible = true
	}

	/**
	 * Re-enables the buttons, marks that the user has ordered, logs the total (0.0 when missing),
	 * and sends the order to analytics with its id or an empty string.
	 */
	override fun showOrderCreated(order: CreatedOrder) {
		setButtonsEnabled()
		prefs?.setHasOrdered(true)
		PurchaseLogger(requireContext()).logPurchase(order.total?.toDouble() ?: 0.0)
		analyticsTracker?.logOrder(basketRepository, order.orderId ?: "")
		val prefs = this.prefs
		// A placed order is a moment to ask for a review; the flow goes on when that ends.
		DeviceHelper().requestReview(requireActivity(), prefs) {
			// A pending JCC payment form keeps the checkout open
			if (prefs == null || prefs.getSkipJccForm() != false || order.jccForm == null) {
				finishWithOrder(order.orderId)
			}
		}
	}

	/** The phone asked for before the order was saved: the order goes on. */
	override fun onProfileUpdated() {
		hasContactPhone = true
		// Default checkout, so the up-sell check still runs first.
		checkout()
	}



    /**
     * No-op onNext for the combo removal stream; the work happens in doOnNext.
     */
    object EmptyComboConsumer : (ComboObject) -> Unit { override fun invoke(c: ComboObject) {} }
    /**
     * Error callback for the removal streams, passing each throwable to ErrorLogger.log.
     */
    object ErrorLogHandler : (Throwable) -> Unit { override fun invoke(t: Throwable) { ErrorLogger.log(t) } }

    /**
     * Runs for each combo pushed on comboRemoveSubject.
     */
    inner class ComboRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (ComboObject) -> Unit {

        override fun invoke(combo: ComboObject) { onComboRemoveRequested(combo) }

        private fun onComboRemoveRequested(combo: ComboObject) {
            // Removal is deferred to confirmBasketChange, which decides whether to run RemoveComboAction;
            // combo and basket-product removal both pass force false.
            confirmBasketChange(force = false, action = RemoveComboAction(checkoutModelAdapter, combo))
        }

        /**
         * Removes the combo from the basket's combo list by equality and redraws the basket list.
         */
        inner class RemoveComboAction(private val adapter: CheckoutAdapter, private val combo: ComboObject) : () -> Unit {
            override fun invoke() { removeCombo() }

            private fun removeCombo() {
                val items = adapter.basketRepository.getBasket().comboObjects
                items?.remove(combo)
                checkoutAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * No-op onNext for the basket product removal stream.
     */
    object EmptyIntegerConsumer : (Int) -> Unit { override fun invoke(i: Int) {} }

    /**
     * Runs for each adapter position pushed on basketProductRemoveSubject.
     */
    inner class BasketProductRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (Int) -> Unit {

        override fun invoke(pos: Int) { onBasketProductRemoveRequested(pos) }

        private fun onBasketProductRemoveRequested(pos: Int) {
            confirmBasketChange(force = false, action = RemoveBasketProductAction(checkoutModelAdapter, pos))
        }

        /**
         * pos is the adapter position from the swipe action. Basket products come first in
         * reloadBasketItems, so for them the position equals the index in basketProducts. An index
         * outside the list makes removeAt throw.
         */
        inner class RemoveBasketProductAction(private val adapter: CheckoutAdapter, private val pos: Int) : () -> Unit {
            override fun invoke() { removeBasketProduct() }

            private fun removeBasketProduct() {
                val items = adapter.basketRepository.getBasket().basketProducts
                items?.removeAt(pos)
                checkoutAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * An adapter observer that overrides nothing, so it reacts to no change.
     */
    class NoOpRecyclerListener : RecyclerView.AdapterDataObserver()
    /**
     * No-op onNext for the basketChanges stream.
     */
    object EmptyBooleanConsumer : (Boolean) -> Unit { override fun invoke(b: Boolean) {} }

    /**
     * No-op onNext for the extra product removal stream.
     */
    object EmptyExtraProductConsumer : (ExtraProduct) -> Unit { override fun invoke(ep: ExtraProduct) {} }

    /**
     * Runs for each extra product pushed on extraProductRemoveSubject.
     */
    inner class ExtraProductRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (ExtraProduct) -> Unit {

        override fun invoke(ep: ExtraProduct) { onExtraProductRemoved(ep) }

        private fun onExtraProductRemoved(ep: ExtraProduct) {
            // Unlike the other removals, this path is not routed through confirmBasketChange and runs at
            // once.
            val model = checkoutModelAdapter.basketRepository
            val calc = model.getCalculatedResponse()
            calc?.extraProducts?.remove(ep)

            // Example: a linked code of "SAVE" becomes "save", which matches a shown coupon whose
            // code lowercases to "save".
            val couponKey = ep.linkedCouponCode?.lowercase(Locale.getDefault())
            removeCoupon(couponKey)

            val data = checkoutModelAdapter.basketRepository.getBasket()
            refreshBasket(data)
        }
    }

    /**
     * No-op onNext for the dependent item removal stream.
     */
    object EmptyDependentProductConsumer : (DependentProduct) -> Unit { override fun invoke(dp: DependentProduct) {} }

    /**
     * Runs for each dependent product pushed on dependentRemoveSubject.
     */
    inner class DependentItemRemoveListener(private val checkoutModelAdapter: CheckoutAdapter) : (DependentProduct) -> Unit {

        override fun invoke(dp: DependentProduct) { onDependentItemRemoveRequested(dp) }

        private fun onDependentItemRemoveRequested(dp: DependentProduct) {
            // This is the only removal that passes force true.
            confirmBasketChange(force = true, action = RemoveDependentItemAction(checkoutModelAdapter, dp))
        }

        inner class RemoveDependentItemAction(private val adapter: CheckoutAdapter, private val dp: DependentProduct) : () -> Unit {
            override fun invoke() { removeDependentItem() }

            /**
             * The swipe action may already have removed this item from the basket; remove then
             * finds nothing and leaves the list as it is.
             */
            private fun removeDependentItem() {
                val items = adapter.basketRepository.getBasket().dependentItems
                items?.remove(dp)
                checkoutAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reacts to the coupons switch.
     */
    inner class CouponsSwitchListener(private val binding: AccountSettingsBinding, private val couponSwitch: SwitchMaterial) : (CompoundButton, Boolean) -> Unit {

        override fun invoke(buttonView: CompoundButton, isChecked: Boolean) { onCouponSwitchChanged(buttonView, isChecked) }

        private fun onCouponSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Turning the switch off collapses the card completely rather than leaving empty
            // space.
            binding.cardView.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Switching on loads coupons; switching off clears them from the basket and prices it
            // again, rather than just hiding the card.
            if (isChecked) viewModel.fetchCoupons() else {
                basketRepository.clearCoupons()
                refreshBasket(basketRepository.buildBasket())
            }
            KeyboardUtils.hideKeyboard(buttonView)
        }
    }

    /**
     * Reacts to the add-invoice toggle.
     */
    inner class AddInvoiceToggleListener(private val binding: PaymentMethodsBinding) : (CompoundButton, Boolean) -> Unit {

        override fun invoke(buttonView: CompoundButton, isChecked: Boolean) { onAddInvoiceToggled(buttonView, isChecked) }

        private fun onAddInvoiceToggled(buttonView: CompoundButton, isChecked: Boolean) {
            // Turning the toggle off clears the selected invoice and hides the list and its button.
            // Turning it on only loads invoices; the answer shows the list or the add button.
            if (!isChecked) {
                binding.primaryButton.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
                basketRepository.setInvoice(null)
            } else {
                viewModel.fetchInvoices()
            }
        }
    }

    /**
     * Runs for each invoice selection change from the adapter.
     */
    inner class InvoiceSelectionListener(private val invoiceAdapter: InvoiceAdapter) : (Invoice) -> Unit {

        override fun invoke(inv: Invoice) { onInvoiceSelectionChanged(inv) }

        /**
         * Selecting an invoice clears every other invoice with a different id. Deselecting stores
         * null on the basket, so at most the selected invoice is kept.
         */
        private fun onInvoiceSelectionChanged(inv: Invoice) {
            if (inv.isSelected) {
                invoiceAdapter.items.forEach { existing ->
                    if (existing?.invoiceId != inv.invoiceId) existing?.isSelected = false
                }
            }

            invoiceAdapter.notifyDataSetChanged()
            basketRepository.setInvoice(if (inv.isSelected) inv else null)
        }
    }

    /**
     * Prices the current basket again; it is the after-change step passed to the removal dialog.
     */
    inner class RefreshCheckoutTotals : () -> Unit {
        override fun invoke() { refreshBasket(basketRepository.getBasket()) }
    }

    /**
     * Gives each basket row one red swipe button with no title and a white-tinted trash icon drawn
     * as an ARGB_8888 bitmap.
     */
    inner class SwipeDeleteCallback(context: Context) : SwipeButtonsHelper(context) {

        override fun onSetupActions(holder: RecyclerView.ViewHolder, actions: MutableList<SwipeButtonsHelper.Action>?) {
            // When the helper passes no action list, the row gets no button.
            val safeActions = actions ?: return
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash_big)
            val bitmap = icon?.apply { setTint(ContextCompat.getColor(requireContext(), R.color.white)) }
                ?.toBitmap(config = Bitmap.Config.ARGB_8888)

            safeActions.add(SwipeButtonsHelper.Action(requireContext(), "", bitmap, Color.RED, CheckoutItemActionListener(this)))
        }

        /**
         * Sends the tapped row's item to the removal stream that matches its holder type.
         */
        inner class CheckoutItemActionListener(private val swipeCallback: SwipeDeleteCallback) : SwipeButtonsHelper.ActionListener {
            override fun onActionClicked(position: Int) {
                val binding = this@CheckoutFragment.binding
                // When the row at this position is not laid out, the holder is null and no branch
                // runs.
                val holder = binding?.basketList?.recyclerView?.findViewHolderForAdapterPosition(position)

                when (holder) {
                    is ComboHolder -> holder.getComboObject()?.let { checkoutAdapter.comboRemoveSubject.onNext(it) }
                    is BasketProductHolder -> checkoutAdapter.basketProductRemoveSubject.onNext(position)
                    is ExtraProductHolder -> holder.getExtraProduct()?.let { checkoutAdapter.extraProductRemoveSubject.onNext(it) }
                    is DependentProductHolder -> {
                        val dp = holder.getDependentProduct() ?: return
                        // A dependent item with remRemoveFunc set only has its swipe closed and
                        // stays in the basket. Any other is removed from the basket before it is
                        // pushed on the stream.
                        if (dp.remRemoveFunc == true) {
                            swipeCallback.closeSwipe()
                        } else {
                            basketRepository.getBasket().dependentItems?.remove(dp)
                            checkoutAdapter.dependentRemoveSubject.onNext(dp)
                        }
                    }
                }
            }
        }
    }
}
