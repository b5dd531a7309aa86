/*
 * Drives the start of an order: a delivery-method dialog leads either to the address list or to
 * picking a store, and every path ends in pickTime, which offers the chosen store's time slots and
 * opens its menu. The view model's streams feed the view callbacks here, and those callbacks fill
 * the fields (address, banners, stores, storeTimes) that later clicks and list rows read. The
 * flags methodAsked and activeOrderLoaded belong to the fragment, not its views, so they keep
 * their value when setupViews runs again after the views are rebuilt.
 */
package com.quavebex.dominos.ui.main.landing

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.StoresBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.address.CarryOutResponse
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoreTime
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.ui.base.Navigator
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.TextAdapter
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import com.quavebex.dominos.ui.main.dialog.TimePickerDialog
import order.DeliveryRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.SharedStore
import utils.setOnDebouncedClickListener

/**
 * The order start: asks delivery or carry-out, then the address (the selected one, or one picked
 * from the user's list) or the store (from the list, or the one near the selected address), then
 * the time, and opens that store's menu. It also shows the banners, the active order and notices.
 */
class LandingFragment : BaseFragment<StoresBinding, LandingView, LandingViewModel>(), LandingView {

    override val viewModel: LandingViewModel by viewModel()
    private val delivery: DeliveryRepository by inject()
    /**
     * One list for banners and stores together; rowText gives each row its text and onRowClick
     * decides what a tap does by the item's type.
     */
    private val rows = TextAdapter<Any>(::rowText, onClick = ::onRowClick)
    /**
     * Banners and stores are kept apart so an answer for one replaces only its half of the rows.
     */
    private var banners: List<*> = emptyList<Any>()
    private var stores: List<*> = emptyList<Any>()
    /**
     * Null until showAddressDetail sets it; while null the primary button opens the address list
     * and the secondary button does nothing.
     */
    private var address: MyAddress? = null
    /**
     * Empty until showStoreTimes runs, so pickTime shows the store-closed error and rows show no
     * hours until then.
     */
    private var storeTimes: List<StoreTime> = emptyList()
    private var methodAsked = false
    private var activeOrderLoaded = false

    /**
     * A response with an error shows its visible message; otherwise its store's id goes to
     * pickTime as carry-out, and a response with neither does nothing.
     */
    private val carryOutStarted = Observer<CarryOutResponse> { response ->
        if (response.containsError) response.error?.visible?.let(::showError)
        else response.store?.let { pickTime(it.id, SharedStore.CARRY_OUT) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        StoresBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            authState.observe(authObserver, defaultStateObserver)
            bannersState.observe(bannersObserver, defaultStateObserver)
            myAddressesState.observe(myAddressesObserver, defaultStateObserver)
            storesState.observe(storesObserver, defaultStateObserver)
            // A second observer on the stores data, so each stores answer also reaches
            // storeTimeObserver.
            storesState.data.observe(this@LandingFragment, storeTimeObserver)
            carryOutState.observe(carryOutStarted, carryOutStateObserver)
            couponState.observe(profileCouponObserver, profileStateObserver)
            trackerState.observe(activeOrderObserver, trackerStateObserver)
            profileDetailState.observe(profileDetailObserver, profileStateObserver)
        }
        binding?.apply {
            storesList.adapter = rows
            titleText.text = ""
            primaryButton.setText(R.string.landing_delivery)
            secondaryButton.setText(R.string.landing_carry_out_near)
            // Carry-out near an address needs an address, so the button stays hidden until
            // showAddressDetail runs.
            secondaryButton.isVisible = false
            backButton.setOnDebouncedClickListener { parentFragmentManager.popBackStack() }
            primaryButton.setOnDebouncedClickListener {
                // With an address known, delivery goes straight to the time; without one the
                // address list opens and its result comes back through onActivityResult.
                address?.let { startDelivery(it) } ?: navigator?.openAddresses(this@LandingFragment)
            }
            secondaryButton.setOnDebouncedClickListener {
                address?.let { viewModel.loadCarryOutForAddress(it.storeId, it.id) }
            }
        }
        askDeliveryMethod()
        load()
    }

    /**
     * Casts each stream and observer to Any so observers of any type can be attached; each
     * observer must accept the type its stream emits.
     */
    private fun RepoLiveData.observe(dataObserver: Observer<*>, stateObserver: Observer<*>) {
        @Suppress("UNCHECKED_CAST")
        (data as LiveData<Any>).observe(this@LandingFragment, dataObserver as Observer<Any>)
        @Suppress("UNCHECKED_CAST")
        (state as LiveData<Any>).observe(this@LandingFragment, stateObserver as Observer<Any>)
    }

    /**
     * Banners, stores and store times load on every call; the rest needs a logged-in user.
     */
    private fun load() = viewModel.apply {
        loadBanners()
        loadStores()
        loadStoreTimes()
        if (delivery.isLoggedIn()) {
            autoSignIn()
            loadMyAddresses()
            // Its message shows once, not again each time the screen's views are built.
            if (!activeOrderLoaded) loadActiveOrder()
            // Set after the check, so only the first load of this fragment asks for the active
            // order.
            activeOrderLoaded = true
            loadCoupons()
            loadProfileDetail()
        }
    }

    private fun askDeliveryMethod() {
        // Asked once: the screen's views are built again when it comes back from the address form.
        if (methodAsked) return
        methodAsked = true
        val dialog = DeliveryMethodDialog()
        // Delivery opens the address list, carry-out asks the user to pick a store from the list
        // below, and cancel leaves the screen.
        dialog.getDeliverySubject().subscribe { navigator?.openAddresses(this) }
        dialog.getCarryOutSubject().subscribe { showTitle(getString(R.string.landing_pick_store)) }
        dialog.getCancelSubject().subscribe { dismiss() }
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, dialog, DeliveryMethodDialog.getDialogTag())
            .commit()
    }

    private fun startDelivery(address: MyAddress) {
        // The repository holds the address the order uses before the time is asked.
        delivery.setAddress(address)
        pickTime(address.storeId, SharedStore.DELIVERY)
    }

    /** Asks the time among the store's order times, then opens its menu. */
    private fun pickTime(storeId: String, deliveryMethod: String) {
        // Slots come from the first StoreTime with this store's id; with no such entry or null
        // slots the list is empty, so for example with times only for stores "12" and "34",
        // pickTime("56", ...) shows the store-closed error and no picker.
        val slots = storeTimes.firstOrNull { it.storeId == storeId }?.slots.orEmpty()
        if (slots.isEmpty()) return showError(getString(R.string.landing_store_closed))
        val picker = TimePickerDialog()
        picker.times = slots
        // The picked time is stored in the repository, then the menu opens for the same store,
        // method and time.
        picker.onTimePicked = { time ->
            delivery.setDeliveryTime(time)
            navigator?.openMenu(storeId, deliveryMethod, time)
        }
        childFragmentManager.beginTransaction().add(R.id.fragmentContainer, picker, TimePickerDialog.TAG).commit()
    }

    /** A store shows today's hours once they are known. */
    private fun rowText(item: Any) = when (item) {
        is Store -> getString(R.string.landing_store, item.name, item.fullAddress).let { store ->
            storeTimes.firstOrNull { it.storeId == item.id }?.let {
                // A known entry with no opening time means closed today; a store with no entry yet
                // shows just its name and address.
                if (it.opens == null) getString(R.string.stores_closed, store)
                else getString(R.string.stores_hours, store, it.opens, it.closes)
            } ?: store
        }
        is Banner -> item.title.orEmpty()
        else -> ""
    }

    private fun onRowClick(item: Any) {
        // A store row starts carry-out at that store, answered in carryOutStarted; a banner opens
        // its link; any other item does nothing.
        if (item is Store) viewModel.loadCarryOut(item.id)
        else if (item is Banner) linkHandler()?.open(item.bannerLink)
    }

    /** The address picked from the user's list is the order's now. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The address is read back from the repository, not from the intent; other request codes,
        // a non-OK result or no stored address do nothing.
        if (requestCode == Navigator.ADDRESS_PICKED && resultCode == Activity.RESULT_OK) {
            delivery.getAddress()?.let {
                showAddressDetail(it)
                pickTime(it.storeId, SharedStore.DELIVERY)
            }
        }
    }

    /** Banners and stores both come here; the list shows the banners first. */
    override fun showList(list: List<*>) {
        // The first item's type decides which half is replaced; rows are rebuilt banners first,
        // nulls dropped, so 2 banners and 3 stores give 5 rows in that order whichever answer came
        // first.
        if (list.first() is Store) stores = list else banners = list
        rows.items = banners.filterNotNull() + stores.filterNotNull()
    }

    override fun showAddressDetail(address: MyAddress) {
        this.address = address
        // The primary button now names the delivery address.
        binding?.primaryButton?.text = getString(R.string.landing_deliver_to, address.fullAddressName)
        binding?.secondaryButton?.isVisible = true
    }

    override fun showAddressList(addresses: List<MyAddress>) {
        // Only the address flagged as selected is used; with none flagged the screen keeps
        // whatever address it had.
        addresses.firstOrNull { it.selected }?.let { showAddressDetail(it) }
    }

    override fun showStoreTimes(store: StoresTimeResponse) {
        storeTimes = store.times.orEmpty()
        // Assigning the same list again redraws the rows so stores show the hours just loaded.
        rows.items = rows.items
    }

    override fun showTitle(title: String) {
        binding?.titleText?.text = title
    }

    override fun showNotice(message: String) {
        // A blank notice is ignored so it does not clear a title already shown.
        if (message.isNotBlank()) showTitle(message)
    }

    override fun showInfoMessage(message: String) {
        messageDisplay?.showMessage(message)
    }

    override fun showProfile(profileDetail: ProfileDetail) {
        // The greeting replaces the title only when a first name exists.
        profileDetail.firstName?.let { showTitle(getString(R.string.landing_hello, it)) }
    }

    /** Nothing asks for it: an active order shows its status instead. */
    override fun showRetry() {}

    /** Requests that could not reach the server leave the no-network note. */
    override fun retry() = showTitle(getString(R.string.errors_network))

    override fun showProgress() {
        binding?.headerBinding?.loader?.isVisible = true
    }

    override fun hideProgress() {
        binding?.headerBinding?.loader?.isVisible = false
    }

    override fun hideLandingLoading() = hideProgress()

    override fun showLandingContent() = showContent()
}
