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
import extensions.onSafeClick
import feedback.vibrate
import swipe.SwipeButtonsHelper
import tracking.PurchaseLogger
import widgets.onCheckedChange
import java.util.Locale

class CheckoutFragment : CheckoutBaseFragment() {

	private lateinit var swipeButtonsHelper: SwipeButtonsHelper

	private fun observeViewModel() {
		val model = viewModel
		model.calculateBasketLiveData.apply {
			success.observe(this@CheckoutFragment, model.calculateObserver)
			error.observe(this@CheckoutFragment, model.calculateErrorObserver)
		}
		model.upSellLiveData.success.observe(this, model.upSellObserver)
		model.consentsLiveData.success.observe(this, model.consentsObserver)
		model.orderLiveData.apply {
			success.observe(this@CheckoutFragment, model.orderObserver)
			error.observe(this@CheckoutFragment, model.orderErrorObserver)
		}
		model.invoicesLiveData.apply {
			success.observe(this@CheckoutFragment, model.invoicesObserver)
			error.observe(this@CheckoutFragment, model.invoicesErrorObserver)
		}
		model.profileLiveData.apply {
			success.observe(this@CheckoutFragment, model.profileObserver)
			error.observe(this@CheckoutFragment, model.profileErrorObserver)
		}
		model.couponsLiveData.success.observe(this, model.couponsObserver)
	}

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
			invoiceBinding.switchToggle.onCheckedChange { isChecked ->
				if (isChecked) {
					viewModel.fetchInvoices()
				} else {
					basketRepository.setInvoice(null)
					invoiceBinding.rootLayout.isVisible = false
					invoiceBinding.primaryButton.isVisible = false
				}
			}
			invoiceBinding.primaryButton.onSafeClick(300L) {
				navigator?.openAddInvoice(this)
			}
			invoiceBinding.secondaryButton.onSafeClick(300L) {
				navigator?.openAddInvoice(this)
			}
		}
	}

	private fun initPaymentMethodsUI(paymentMethods: List<PaymentMethod?>) {
		binding?.paymentMethods?.let { paymentBinding ->
			val recyclerView = paymentBinding.recyclerView
			val adapter = paymentMethodAdapter
			adapter.setItems(paymentMethods.toMutableList())
			adapter.methodClicks.doOnNext { method ->
				for (item in paymentMethodAdapter.items) {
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
				expandButton.onSafeClick {
					togglePaymentMethods()
				}
			}
		}
	}

	private fun togglePaymentMethods() {
		paymentMethodsExpanded = !paymentMethodsExpanded
		initPaymentMethodsUI(getPaymentMethods(paymentMethodsExpanded))
		// Each toggle turns the button by another 180 degrees.
		binding?.paymentMethods?.imageView?.rotation =
			binding?.paymentMethods?.imageView?.rotation?.plus(180.0f) ?: 0.0f
	}

	private fun initSuggestionsUI() {
		// A null suggestion list counts as empty and hides the section.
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
			termsBinding.termsText.movementMethod = LinkMovementMethod.getInstance()
		}
	}

	private fun finishWithOrder(orderId: String?) {
		// Request code 19: the order was placed
		targetFragment?.onActivityResult(19, Activity.RESULT_OK, Intent().apply {
			putExtra("order_id", orderId)
		})
		close()
	}

	private fun placeOrder(checkUpSell: Boolean) {
		val basket = basketRepository.buildBasket()
		basket.contactless = isContactless
		basket.contactPhone = contactPhone
		// The logged value is 0.0 when there is no calculation response yet.
		PurchaseLogger(requireContext()).logInitiateCheckout(
			basketRepository.getCalculatedResponse()?.basketTotal?.toDouble() ?: 0.0
		)
		showLoading()
		// With the up-sell check, no order is created here: onUpSellLoaded later calls
		// checkout(false).
		if (checkUpSell) {
			viewModel.checkUpSell(basket)
		} else {
			viewModel.createOrder(basket)
			// Buttons are disabled only while an order is being created. onOrderCreated,
			// onOrderFailed and onCheckoutError enable them again.
			setButtonsEnabled(false)
		}
	}

	private fun removeCoupon(code: String) {
		val coupon = couponAdapter.items.firstOrNull {
			// Only the coupon's code is lowercased, so callers must pass an already lowercased
			// code.
			it?.code?.lowercase(Locale.getDefault()) == code
		}
		if (coupon != null) {
			basketRepository.getCoupons()?.remove(coupon)
		}
	}

	private fun applyCoupon(coupon: Coupon) {
		val repository = basketRepository
		repository.addCoupon(coupon)
		refreshBasket(repository.buildBasket())
	}

	private fun refreshBasket(basket: Basket) {
		// The basket row stays unclickable until onBasketCalculated sets it clickable again.
		binding?.basketItem?.root?.isClickable = false
		viewModel.calculateBasket(basket)
	}

	private fun showConsents(response: ConsentResponse?) {
		binding?.consents?.consentProgress?.isVisible = false
		binding?.consents?.consentTitle?.isVisible = true
		binding?.consents?.consentsLayout?.isVisible = true
		binding?.consents?.consentTitle?.text = response?.title
		response?.options?.let { options ->
			consents?.clear()
			consents = options
			for (consent in options) {
				// This loop only ever clears consentsAccepted. It becomes true again only through
				// a consent click in initConsentsUI.
				if (consent != null && consent.required && !consent.ticked) {
					consentsAccepted = false
					consent.showError = true
				}
				val gdpr = consentRequest.gdpr
				// The gdpr map mirrors each consent's ticked state, keyed by its checkbox.
				consent?.checkbox?.let { checkbox ->
					gdpr?.put(checkbox, consent.ticked)
				}
			}
			updateConsentsVisibility(options)
			updateConsentList(options)
		}
	}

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

	private fun updateConsentsVisibility(list: List<Consent?>) {
		binding?.consents?.let { consentsBinding ->
			for (consent in list) {
				if (consent != null && consent.required) {
					// Each required consent overwrites the visibility, so the last required one in
					// the list decides it.
					consentsBinding.root.isVisible = !consent.ticked
				}
			}
		}
	}

	private fun checkout(checkUpSell: Boolean = true) {
		// Logged-in users with a known phone and all delivery orders go straight to the order.
		// Anything else asks for a phone first.
		if (deliveryRepository.isLoggedIn() && hasContactPhone) {
			placeOrder(checkUpSell)
		} else if (deliveryRepository.isDelivery()) {
			placeOrder(checkUpSell)
		} else {
			showPhoneDialog()
		}
	}

	private fun updateConsentList(list: List<Consent?>) {
		val isComputingLayout = binding?.consents?.recyclerView?.isComputingLayout ?: false
		// Items are not set during a RecyclerView layout pass, before STARTED, or from an empty
		// list. In those cases the previous items stay shown.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && list.size > 0 && !isComputingLayout) {
			consentAdapter.setItems(list)
		}
	}

	private fun bindAddress(view: View): View {
		binding?.address?.addressText?.text = if (deliveryRepository.isDelivery()) {
			deliveryRepository.getAddress()?.fullAddressName
		} else {
			deliveryRepository.getStore()?.fullAddress
		}
		return view
	}

	private fun bindBasketTotal(view: View): View {
		binding?.basketItem?.basketPrice?.let { priceButton ->
			basketRepository.getCalculatedResponse()?.basketTotal?.let { basketTotal ->
				priceButton.text = getString(R.string.template_euro_string, basketTotal)
			} ?: run {
				// Without a calculated total, the price button is hidden.
				priceButton.isVisible = false
			}
		}
		return view
	}

	private fun syncCoupons(view: View): View {
		val adapter = couponAdapter
		val shownCoupons = adapter.availableCoupons.list
		if (shownCoupons != null) {
			// Shown coupons found in the basket are marked selected and take the basket's error
			// and warning. The rest get their errors cleared.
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
				adapter.availableCoupons.list?.contains(coupon) != true
			} ?: ArrayList()
			// Basket coupons missing from the shown list are appended. For example, shown [A, B]
			// with basket [B, C] gives [A, B selected, C].
			adapter.setItems((updatedCoupons + otherCoupons).toMutableList())
		}
		return view
	}

	private fun reloadBasketItems() {
		val adapter = checkoutAdapter
		// Opened swipe positions refer to the old rows, so they are cleared before the rows are
		// rebuilt.
		swipeButtonsHelper.openedPositions.clear()
		adapter.clearItems()
		// Row order is basket products, then calculated extra products, then combos, then
		// dependent items. Swipe positions index into this order. A null source adds nothing.
		adapter.addItems((adapter.basketRepository.getBasket().basketProducts ?: ArrayList()).toMutableList())
		adapter.addItems((adapter.basketRepository.getCalculatedResponse()?.extraProducts ?: ArrayList()).toMutableList())
		adapter.addItems((adapter.basketRepository.getBasket().comboObjects ?: ArrayList()).toMutableList())
		adapter.addItems((adapter.basketRepository.getBasket().dependentItems ?: ArrayList()).toMutableList())
	}

	private fun setButtonsEnabled(enabled: Boolean = true) {
		binding?.basketItem?.let { basketBinding ->
			basketBinding.basketButton.isEnabled = enabled
			basketBinding.basketButton.isClickable = enabled
			val priceButton = basketBinding.basketPrice
			priceButton.isEnabled = enabled
			priceButton.isClickable = enabled
		}
	}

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

	private fun bindContactInfo(view: View): View {
		if (profileRepository.shouldFetchProfile()) {
			// When the profile has to be fetched, the text is filled in later by onProfileLoaded.
			viewModel.fetchProfile()
		} else {
			binding?.address?.contactText?.let { contactText ->
				contactText.text = profileRepository.getProfile()?.firstName?.let { firstName ->
					val name = "$firstName ${profileRepository.getProfile()?.lastName}"
					// Delivery takes the phone from the address, takeaway from the profile. Each
					// part gets a ", " prefix only when it is not blank. For example: "<first>
					// <last>, <phone>, <comments>".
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
				onSafeClick {
					navigator?.openAddresses(this@CheckoutFragment)
				}
			}
		}
	}

	private fun initBasketListUI() {
		val context = requireContext()
		swipeButtonsHelper = object : SwipeButtonsHelper(context) {
			override fun onButtonClicked(position: Int) {
				confirmBasketChange {
					refreshBasket(basketRepository.buildBasket())
				}
			}
		}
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
			adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {})
			adapter.swipedPositions.doOnNext { position ->
				val positions = swipeButtonsHelper.openedPositions
				// Each swiped position is recorded once.
				if (!positions.contains(position)) {
					positions.add(position)
				}
			}.subscribe()
			reloadBasketItems()
			adapter.basketChanges.doOnNext {
				refreshBasket(adapter.basketRepository.buildBasket())
			}.subscribe({}, { it.printStackTrace() })
			adapter.productChanges.doOnNext {
				confirmBasketChange {
					refreshBasket(adapter.basketRepository.buildBasket())
				}
			}.subscribe({}, { it.printStackTrace() })
			adapter.extraProductChanges.doOnNext {
				confirmBasketChange {
					refreshBasket(adapter.basketRepository.buildBasket())
				}
			}.subscribe({}, { it.printStackTrace() })
			adapter.comboChanges.doOnNext {
				confirmBasketChange {
					refreshBasket(adapter.basketRepository.buildBasket())
				}
			}.subscribe({}, { it.printStackTrace() })
			adapter.dependentChanges.doOnNext {
				confirmBasketChange {
					refreshBasket(adapter.basketRepository.buildBasket())
				}
			}.subscribe({}, { it.printStackTrace() })
			recyclerView.adapter = adapter
			swipeButtonsHelper.attachToRecyclerView(recyclerView)
		}
	}

	private fun confirmBasketChange(force: Boolean = false, action: () -> Unit) {
		// A forced change falls back to recalculating the basket, while the default path only
		// reloads the rows. Coupons that need confirmation get the coupon warning instead.
		if (force) {
			showConfirmDialog(action) {
				refreshBasket(basketRepository.buildBasket())
			}
		} else if (basketRepository.requiresConfirmation()) {
			showCouponsWarning(action, this)
		} else {
			showConfirmDialog(action) {
				reloadBasketItems()
			}
		}
	}

	private fun initBottomButton() {
		binding?.basketItem?.let { basketBinding ->
			basketBinding.label.text = getString(R.string.checkout_complete_btn)
			bindBasketTotal(basketBinding.root)
			basketBinding.basketButton.onSafeClick {
				val minimumTotal = basketRepository.getCalculatedResponse()?.minimumTotal?.toDouble() ?: 0.0
				val basketTotal = basketRepository.getCalculatedResponse()?.basketTotal?.toDouble() ?: 0.0
				// The minimum order check comes before the consents. With no response, both totals
				// are 0.0 and the check passes.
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
					requireContext().vibrate(count = 5)
					consents?.let {
						updateConsentList(it)
					}
				}
			}
		}
	}

	private fun completeCheckout() {
		val repository = basketRepository
		val selectedMethod = paymentMethodAdapter.items.firstOrNull {
			it?.isSelected?.value == true
		}
		// With no method selected, the "cash" key is stored.
		repository.setPaymentMethod(selectedMethod?.paymentMethod?.key ?: "cash")
		when (repository.getPaymentMethod()) {
			PaymentVariations.CASH.key -> checkout()
			PaymentVariations.POS.key -> Unit
			PaymentVariations.JCC.key -> Unit
		}
	}

	private fun initConsentsUI() {
		binding?.consents?.let { consentsBinding ->
			consentsBinding.consentProgress.isVisible = true
			consentsBinding.recyclerView.adapter = consentAdapter
			val adapter = consentAdapter
			adapter.consentClicks.doOnNext { consent ->
				if (consent.required && !consent.ticked) {
					consentsAccepted = false
					consent.showError = true
				} else if (consent.required && consent.ticked) {
					consentsAccepted = true
					consent.showError = false
				}
				consentRequest.gdpr?.put(consent.checkbox, consent.ticked)
				// Once accepted, the whole list is rebuilt through replaceOptions. Otherwise only
				// the clicked consent is refreshed.
				if (consentsAccepted) {
					consent.replaceOptions(consents, consent)?.let {
						updateConsentList(it)
					}
				} else {
					updateConsent(consent, adapter)
				}
			}.subscribe()
			val list = consents
			// Before consents are fetched, the list is only pushed if already accepted. Otherwise
			// showConsents fills it after loading.
			if (list != null && consentsAccepted) {
				updateConsentList(list)
			}
		}
	}

	private fun initCouponsList() {
		binding?.coupons?.recyclerView?.let { recyclerView ->
			val adapter = couponAdapter
			syncCoupons(recyclerView)
			adapter.couponClicks.doOnNext { coupon ->
				applyCoupon(coupon)
			}.subscribe()
			recyclerView.adapter = adapter
		}
	}

	private fun initCouponsUI() {
		binding?.coupons?.let { couponsBinding ->
			couponsBinding.root.isVisible = false
			val couponSwitch = couponsBinding.switchToggle
			couponSwitch.onCheckedChange { isChecked ->
				couponsBinding.editText.isVisible = isChecked
				couponsBinding.recyclerView.isVisible = isChecked
				if (!isChecked) {
					// The input is lowercased to match the comparison in removeCoupon.
					removeCoupon(couponsBinding.editText.text.toString().lowercase(Locale.getDefault()))
					refreshBasket(basketRepository.buildBasket())
				}
			}
			// A basket that already has coupons starts with the switch on.
			if (!basketRepository.getCoupons().isNullOrEmpty()) {
				couponsBinding.switchToggle.isChecked = true
			}
			val couponInput = couponsBinding.editText
			couponInput.setOnEditorActionListener { view, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_GO) {
					// Empty input is ignored. Returning false leaves the editor action unconsumed.
					if (view.text.toString().isNotEmpty()) {
						applyCoupon(Coupon(view.text.toString()))
					}
					hideKeyboard(couponInput)
				}
				false
			}
			initCouponsList()
		}
	}

	override fun onInvoicesLoaded(invoices: List<Invoice?>) {
		binding?.invoice?.primaryButton?.isVisible = false
		binding?.invoice?.rootLayout?.let { listLayout ->
			listLayout.isVisible = true
			val adapter = invoiceAdapter
			// A single invoice is selected and put on the basket at once. With several, none is
			// chosen until the user picks one.
			if (invoices.size == 1) {
				invoices[0]?.isSelected = true
				basketRepository.setInvoice(invoices[0])
			}
			adapter.setItems(invoices)
			adapter.invoiceClicks.doOnNext { invoice ->
				navigator?.openEditInvoice(this, invoice)
			}.subscribe()
			adapter.selectionChanges.doOnNext { invoice ->
				adapter.items.forEach { it?.isSelected = it == invoice }
				adapter.notifyDataSetChanged()
				basketRepository.setInvoice(invoice)
			}.subscribe()
			binding?.invoice?.recyclerView?.adapter = invoiceAdapter
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CheckoutBinding =
		CheckoutBinding.inflate(inflater, container, false)

	override fun onCheckoutError(error: String) {
		setButtonsEnabled()
		dialogManager?.showErrorDialog(error.ifEmpty { getString(R.string.error_service_common_message) })
	}

	override fun setupViews() {
		super.setupViews()
		// Observers are registered before any of the fetches below are issued.
		observeViewModel()
		binding?.backButton?.onSafeClick {
			close()
		}
		initDeliveryUI()
		initAddressUI()
		initCouponsUI()
		initInvoiceUI()
		initBasketListUI()
		initSuggestionsUI()
		initDonationUI()
		initPaymentMethodsUI(getPaymentMethods(paymentMethodsExpanded))
		initConsentsUI()
		initTermsUI()
		initBottomButton()
		val model = viewModel
		model.fetchConsents("checkout")
		val basket = basketRepository.buildBasket()
		// The first calculation is sent without an invoice id.
		basket.invoiceId = null
		model.calculateBasket(basket)
		if (deliveryRepository.isLoggedIn()) {
			model.fetchProfile()
		}
	}

	override fun onProfileLoaded(profileDetail: ProfileDetail) {
		// Any non-null phone counts, blank ones included.
		hasContactPhone = profileDetail.contactPhone != null
		binding?.address?.infoCard?.let {
			bindContactInfo(it)
		}
	}

	override fun onConsentsLoaded(consent: ConsentResponse) {
		super.onConsentsLoaded(consent)
		showConsents(consent)
	}

	override fun onBasketCalculated(response: CalculatedResponse) {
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

	override fun onCouponsUpdated() {
		binding?.coupons?.root?.let {
			syncCoupons(it)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Request code 21 carries an invoice result: a deletion, an edited invoice matched by
		// invoiceId, or neither, which reloads the list.
		if (resultCode == Activity.RESULT_OK && requestCode == 21) {
			val invoice = data?.getParcelableExtra<Invoice>("invoice")
			if (data != null && data.getBooleanExtra("invoice_deleted", false)) {
				if (invoice != null && invoice.isSelected) {
					basketRepository.setInvoice(null)
				}
				// The count is read before removeItem, so a count of 1 means the list is about to
				// become empty.
				if (invoiceAdapter.itemCount == 1) {
					onInvoicesEmpty()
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
		} else if (resultCode == Activity.RESULT_OK && requestCode == 35) {
			// Request code 35 rebuilds the address section.
			initAddressUI()
		}
		setButtonsEnabled(false)
	}

	override fun onOrderFailed(error: String) {
		setButtonsEnabled()
		dialogManager?.showMessageDialog(error.ifEmpty { getString(R.string.error_service_common_message) })
	}

	override fun onUpSellLoaded(response: UpSellCheckOutResponse) {
		if (response.upSellCheckOut != null) {
			preferences?.setUpSellCounter(response.usedCounter)
			showUpSell(response.upSellCheckOut) {
				checkout(false)
			}
		} else {
			checkout(false)
		}
	}

	override fun onInvoicesEmpty() {
		binding?.invoice?.rootLayout?.isVisible = false
		binding?.invoice?.primaryButton?.isVisible = true
	}

	override fun onOrderCreated(order: CreatedOrder) {
		setButtonsEnabled()
		preferences?.setHasOrdered(true)
		PurchaseLogger(requireContext()).logPurchase(order.total?.toDouble() ?: 0.0)
		analyticsTracker?.logOrder(basketRepository, order.orderId ?: "")
		val prefs = preferences
		// A pending JCC payment form keeps the checkout open
		if (prefs == null || prefs.getSkipJccForm() != false || order.jccForm == null) {
			finishWithOrder(order.orderId)
		}
	}

	override fun onEmptyResult() {}
}
