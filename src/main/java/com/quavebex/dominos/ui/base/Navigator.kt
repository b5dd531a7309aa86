package com.quavebex.dominos.ui.base

import android.app.Activity
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesFragment
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresFragment
import order.DeliveryRepository
import org.koin.android.ext.android.get
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker
import com.quavebex.dominos.io.models.menu.Category
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.ui.main.deals.DealsFragment
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import com.quavebex.dominos.ui.main.web.WebPageFragment
import com.quavebex.dominos.ui.main.game.GameFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryFragment
import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringFragment
import org.koin.core.context.GlobalContext
import viewmodel.NavigationViewModel
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoFragment
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditFragment

/**
 * Opens the app's screens in the activity's content container.
 */
class Navigator(private val activity: FragmentActivity, @IdRes private val containerId: Int) {

    private val fragments: FragmentManager
        get() = activity.supportFragmentManager

    init {
        GlobalContext.get().koin.get<NavigationViewModel>().navigator = this
    }

    /** Shows [fragment] over the current screen; back returns to it. */
    fun navigateTo(fragment: Fragment, tag: String) {
        fragments.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Lays [fragment] over the current screen, which stays; back or its dismiss() closes it. */
    private fun showOver(fragment: Fragment, tag: String) {
        fragments.beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Shows [fragment] as the first screen, with nothing to go back to. */
    private fun openRoot(fragment: Fragment, tag: String) {
        fragments.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragments.beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }

    fun openHome() = openRoot(HomeFragment(), HOME)

    /** The first launch opens the welcome screen, which is home. */
    fun openOnboarding() = openHome()

    /** The sign-in screen, as the first screen when [clearStack]. */
    fun openLogin(clearStack: Boolean) {
        if (clearStack) openRoot(SignInFragment(), LOGIN) else navigateTo(SignInFragment(), LOGIN)
    }

    /** From sign-up or password reset back to the sign-in screen under them. */
    fun navigateToSignIn() {
        val inclusive = FragmentManager.POP_BACK_STACK_INCLUSIVE
        if (!fragments.popBackStackImmediate(SIGN_UP, inclusive) &&
            !fragments.popBackStackImmediate(FORGOT_PASSWORD, inclusive)
        ) openLogin(false)
    }

    /** Goes back one screen, or home from the first one. */
    fun navigateOnBackPressed() {
        if (fragments.backStackEntryCount > 0) fragments.popBackStack() else openHome()
    }

    /** The screen that asks to open the link e-mailed to [request]'s address, or to send it again. */
    fun navigateToVerification(request: SignUpRequest) {
        val arguments = bundleOf("extra_verification_send_again" to true, "extra_verification_request" to request)
        navigateTo(VerificationFragment().also { it.arguments = arguments }, VERIFICATION)
    }

    /** Lays the country-code picker over the current screen; the pick goes to [listener]. */
    fun navigateToCountryCode(listener: CountryCodePicker.Listener) {
        fragments.beginTransaction()
            .add(containerId, CountryCodeFragment().also { it.listener = listener }, COUNTRY_CODE)
            .addToBackStack(COUNTRY_CODE)
            .commit()
    }

    /**
     * The [consents] of a sign-up by e-mail ([request]) or with the social provider [type] and its
     * [token]; a sign-up to verify goes on to verification, a social one home.
     */
    fun openSignUpConsent(consents: ConsentResponse, request: SignUpRequest?, type: String?, token: String?) {
        SignUpConsentFragment.consentResponse = consents
        request?.let { SignUpConsentFragment.signUpRequest = it }
        SignUpConsentFragment.socialType = type
        SignUpConsentFragment.accessToken = token
        val fragment = SignUpConsentFragment()
        fragment.verificationSubject.subscribe { navigateToVerification(SignUpConsentFragment.signUpRequest) }
        fragment.socialSubject.subscribe { openHome() }
        fragment.privacyMoreSubject.subscribe { openPage(PRIVACY_PAGE) }
        navigateTo(fragment, CONSENT)
    }

    /** The order start: delivery or carry-out, address or store, then the time. */
    fun startOrder() = navigateTo(LandingFragment(), LANDING)

    /** Lets the user pick a delivery address; it becomes the order's and [target] gets ADDRESS_PICKED. */
    fun openAddresses(target: Fragment) {
        fragments.setFragmentResultListener(MyAddressesFragment.MY_ADDRESSES_SELECT, target) { _, result ->
            activity.get<DeliveryRepository>().setAddress(result.getSerializable("My addresses Selection") as MyAddress)
            target.onActivityResult(ADDRESS_PICKED, Activity.RESULT_OK, null)
        }
        showOver(MyAddressesFragment(), ADDRESSES)
    }

    fun openStores() = navigateTo(ProfileInfoStoresFragment(), STORES)

    fun openOffers() = navigateTo(DealsFragment(), OFFERS)

    /** The menu of the order: [storeId]'s, for [deliveryMethod] at [time]. */
    fun openMenu(storeId: String, deliveryMethod: String, time: String) =
        navigateTo(MenuFragment.newInstance(storeId, deliveryMethod, time), MENU)

    fun openProduct(product: Product) = navigateTo(ProductFragment.newInstance(product), PRODUCT)

    fun openHalfAndHalf(category: Category) = navigateTo(HalfAndHalfFragment.newInstance(category), HALF_AND_HALF)

    /** The checkout of the order's basket; the screen it opens over hears of the order placed (request code 19). */
    fun openCheckout() {
        val checkout = CheckoutFragment()
        fragments.findFragmentById(containerId)?.let { checkout.setTargetFragment(it, ORDER_PLACED) }
        navigateTo(checkout, CHECKOUT)
    }

    /** A new invoice's details; [target] gets INVOICE_RESULT. */
    fun openAddInvoice(target: Fragment) =
        showOver(InvoiceAddEditFragment().also { it.setTargetFragment(target, INVOICE_RESULT) }, INVOICE)

    fun openEditInvoice(target: Fragment, invoice: Invoice) =
        showOver(InvoiceAddEditFragment.newInstance(invoice).also { it.setTargetFragment(target, INVOICE_RESULT) }, INVOICE)

    /** The order's contact details; once saved [target] gets ADDRESS_PICKED to show them again. */
    fun openEditUserInfo(target: Fragment) =
        showOver(CheckoutEditUserInfoFragment().also { it.setTargetFragment(target, ADDRESS_PICKED) }, USER_INFO)

    fun openProfile() = navigateTo(ProfileDetailFragment(), PROFILE)

    fun openCoupons() = navigateTo(ProfileCouponsFragment(), COUPONS)

    fun openProfileAddresses() = navigateTo(ProfileAddressesFragment(), PROFILE_ADDRESSES)

    fun openProfileInfo() = navigateTo(ProfileInfoFragment(), PROFILE_INFO)

    /** Opens [page], or with [isAllergens] the allergens page of [links], as a dialog over the screen; back closes it. */
    fun navigate(page: Page?, links: Links?, isAllergens: Boolean) {
        val target = (if (isAllergens) links?.allergens else page) ?: return
        openPage(target.id)
    }

    /** The server's page [id] as a dialog over the screen; back closes it. */
    private fun openPage(id: String) {
        WebPageFragment().also { it.pageId = id }
            .show(fragments.beginTransaction().addToBackStack(WEB_PAGE), WEB_PAGE)
    }

    fun openLoyalty() = navigateTo(LoyaltyFragment(), LOYALTY)

    fun openLoyaltyHistory() = navigateTo(ProfileLoyaltyHistoryFragment(), LOYALTY_HISTORY)

    fun openLoyaltyReferral() = navigateTo(ProfileLoyaltyReferringFragment(), LOYALTY_REFERRAL)

    fun openGame() = navigateTo(GameFragment(), GAME)

    /** The country-code picker as a dialog, so it shows over dialogs too; the pick goes to [listener]. */
    fun openCountryCodePicker(listener: CountryCodePicker.Listener) {
        CountryCodeFragment().also { it.listener = listener }
            .show(fragments.beginTransaction().addToBackStack(COUNTRY_CODE), COUNTRY_CODE)
    }

    companion object {
        private const val HOME = "home"
        private const val LANDING = "landing"
        private const val ADDRESSES = "addresses"
        private const val STORES = "stores"
        const val ADDRESS_PICKED = 35
        private const val LOGIN = "login"
        const val SIGN_UP = "sign_up"
        const val FORGOT_PASSWORD = "forgot_password"
        private const val VERIFICATION = "verification"
        private const val COUNTRY_CODE = "country_code"
        private const val CONSENT = "consent"
        private const val OFFERS = "offers"
        private const val MENU = "menu"
        private const val PRODUCT = "product"
        private const val HALF_AND_HALF = "half_and_half"
        private const val PROFILE = "profile"
        private const val COUPONS = "coupons"
        private const val PROFILE_ADDRESSES = "profileAddresses"
        private const val PROFILE_INFO = "profileInfo"
        private const val WEB_PAGE = "webPage"
        /** The id of the privacy page among the server's pages. */
        private const val PRIVACY_PAGE = "privacy"
        private const val LOYALTY = "loyalty"
        private const val LOYALTY_HISTORY = "loyaltyHistory"
        private const val LOYALTY_REFERRAL = "loyaltyReferral"
        private const val GAME = "game"
        private const val CHECKOUT = "checkout"
        const val ORDER_PLACED = 19
        private const val INVOICE = "invoice"
        const val INVOICE_RESULT = 21
        private const val USER_INFO = "userInfo"
    }
}
