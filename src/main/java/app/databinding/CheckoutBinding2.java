package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

/**
 * Checkout screen binding with ten included section layouts under the bottom layout, a progress
 * include, and the header, scroll and time views.
 */
public class CheckoutBinding2 extends CheckoutBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Size 27: root card at 0, main layout at 1, bottom layout at 2, sendOrderBtn at 3, the
        // ten includes at 4 to 13, progress at 14, named views at 15 to 26.
        includes = new IncludedLayouts(27);
        includes.setIncludes(1, new String[]{"layout_progress"}, new int[]{14}, new int[]{R.layout.layout_progress});
        // The three arrays match by position: "content_checkout_address" goes to slot 4 with
        // R.layout.content_checkout_address, and so on up to terms at 13. Reordering one array
        // without the others puts a binding in the wrong slot.
        includes.setIncludes(2, new String[]{"content_checkout_address", "content_checkout_coupons",
                        "content_checkout_invoice", "content_checkout_basket", "content_checkout_suggestions", "content_checkout_donation",
                        "content_contactless", "content_checkout_payment_options", "content_consent", "content_checkout_terms"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.content_checkout_address, R.layout.content_checkout_coupons,
                        R.layout.content_checkout_invoice, R.layout.content_checkout_basket, R.layout.content_checkout_suggestions,
                        R.layout.content_checkout_donation, R.layout.content_contactless, R.layout.content_checkout_payment_options,
                        R.layout.content_consent, R.layout.content_checkout_terms});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sendOrderBtn, 3);
        viewIds.put(R.id.gl_02_vertical_outer, 15);
        viewIds.put(R.id.gl_98_vertical_outer, 16);
        viewIds.put(R.id.headerTitle, 17);
        viewIds.put(R.id.headerCancelButton, 18);
        viewIds.put(R.id.headerBottomBarrier, 19);
        viewIds.put(R.id.scrollView, 20);
        viewIds.put(R.id.gl_02_vertical, 21);
        viewIds.put(R.id.gl_98_vertical, 22);
        viewIds.put(R.id.infoHeader, 23);
        viewIds.put(R.id.deliveryMethod, 24);
        viewIds.put(R.id.timeCard, 25);
        viewIds.put(R.id.time, 26);
    }

    private final RoundedTopMaterialCardView productCard;
    private final ConstraintLayout rootLayout;
    private final LayoutProgressBinding footerBinding;
    private final ConstraintLayout bottomLayout;
    private long dirtyFlags = -1;

    public CheckoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIds));
    }

    private CheckoutBinding2(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Slot 3 is wrapped with BasketItemBinding.bind, or null when that view is missing; every
        // other slot is a plain cast. A type that doesn't match what the layout puts in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 10,
                (AddressBinding) args[4],
                (ContentCheckoutBasketBinding) args[7],
                (ContentConsentBinding) args[12],
                (BasketBinding) args[10],
                (AccountSettingsBinding) args[5],
                (MaterialTextView) args[24],
                (ContentCheckoutDonationBinding) args[9],
                (Guideline) args[21],
                (Guideline) args[15],
                (Guideline) args[22],
                (Guideline) args[16],
                (Barrier) args[19],
                (AppCompatImageButton) args[18],
                (MaterialTextView) args[17],
                (ConstraintLayout) args[23],
                (PaymentMethodsBinding) args[6],
                (FragmentListBinding) args[11],
                (NestedScrollView) args[20],
                args[3] != null ? BasketItemBinding.bind((View) args[3]) : null,
                (ContentCheckoutSuggestionsBinding) args[8],
                (CheckoutTermsBinding) args[13],
                (MaterialTextView) args[26],
                (MaterialCardView) args[25]);
        // Each include is registered as a child. executeBindings, hasPendingBindings and
        // invalidateAll walk the same eleven children, so a new include needs all four places.
        setContainedBinding(address);
        setContainedBinding(basket);
        setContainedBinding(suggestions);
        setContainedBinding(paymentMethods);
        setContainedBinding(checkoutBasket);
        setContainedBinding(donation);
        setContainedBinding(contentConsent);
        // Slots 0 to 2 and the progress binding get no base-class field, so they are kept here.
        productCard = (RoundedTopMaterialCardView) args[0];
        productCard.setTag(null);
        rootLayout = (ConstraintLayout) args[1];
        rootLayout.setTag(null);
        footerBinding = (LayoutProgressBinding) args[14];
        setContainedBinding(footerBinding);
        bottomLayout = (ConstraintLayout) args[2];
        bottomLayout.setTag(null);
        setContainedBinding(fragmentList);
        setContainedBinding(accountSettings);
        setContainedBinding(checkoutTerms);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only this binding's own flags are cleared here; each child keeps its own, and
            // executeBindingsOn runs the children in this order.
            dirtyFlags = 0L;
        }
        executeBindingsOn(address);
        executeBindingsOn(checkoutBasket);
        executeBindingsOn(contentConsent);
        executeBindingsOn(basket);
        executeBindingsOn(accountSettings);
        executeBindingsOn(donation);
        executeBindingsOn(paymentMethods);
        executeBindingsOn(fragmentList);
        executeBindingsOn(suggestions);
        executeBindingsOn(checkoutTerms);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Returns at the first child with pending work; false only when this binding and all
        // eleven children are idle.
        if (address.hasPendingBindings()) {
            return true;
        }
        if (checkoutBasket.hasPendingBindings()) {
            return true;
        }
        if (contentConsent.hasPendingBindings()) {
            return true;
        }
        if (basket.hasPendingBindings()) {
            return true;
        }
        if (accountSettings.hasPendingBindings()) {
            return true;
        }
        if (donation.hasPendingBindings()) {
            return true;
        }
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        if (fragmentList.hasPendingBindings()) {
            return true;
        }
        if (suggestions.hasPendingBindings()) {
            return true;
        }
        if (checkoutTerms.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 1L << 10: the ten local fields passed to super take bits 0 to 9, and this
            // bit marks the binding itself.
            dirtyFlags = 1024L;
        }
        address.invalidateAll();
        checkoutBasket.invalidateAll();
        contentConsent.invalidateAll();
        basket.invalidateAll();
        accountSettings.invalidateAll();
        donation.invalidateAll();
        paymentMethods.invalidateAll();
        fragmentList.invalidateAll();
        suggestions.invalidateAll();
        checkoutTerms.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

}
