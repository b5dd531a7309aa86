/*
 * Wires up the checkout screen. At construction, mapBindings walks the inflated view tree and
 * fills a 27-slot array using two static tables: one says which layouts are included under which
 * parent, the other maps view IDs to slots. The constructor then casts each slot into the base
 * class's views and nested bindings. The screen binds no variables of its own, so executeBindings,
 * hasPendingBindings and invalidateAll only handle its own dirty flag and forward the call to its
 * eleven included bindings. dirtyFlags is the state those methods share, guarded by synchronizing
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dominos.northcy.R;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class CheckoutBindingImpl extends CheckoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 slots are laid out as follows: slot 0 is the root card, slots 1 and 2 are the
        // containers holding includes, slots 4 to 14 are included bindings, and slot 3 plus slots
        // 15 to 26 are views found by ID. The same count is passed to mapBindings.
        sIncludes = new IncludedLayouts(
            27);
        // The container in slot 1 holds a single include, layout_progress, whose binding goes into
        // slot 14.
        sIncludes.setIncludes(
            1, new String[] {"layout_progress"},
            new int[] {14},
            new int[] {R.layout.layout_progress});
        // The container in slot 2 holds ten includes. The three arrays are parallel, so the n-th
        // name, slot and layout resource belong together; for example, content_checkout_donation
        // goes to slot 9. Adding an include means extending all three arrays at the same position
        // and raising the slot count.
        sIncludes.setIncludes(
            2, new String[]{"content_checkout_address", "content_checkout_coupons", "content_checkout_invoice", "content_checkout_basket", "content_checkout_suggestions", "content_checkout_donation", "content_contactless", "content_checkout_payment_options", "content_consent", "content_checkout_terms"},
            new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[]{R.layout.content_checkout_address, R.layout.content_checkout_coupons, R.layout.content_checkout_invoice, R.layout.content_checkout_basket, R.layout.content_checkout_suggestions, R.layout.content_checkout_donation, R.layout.content_contactless, R.layout.content_checkout_payment_options, R.layout.content_consent, R.layout.content_checkout_terms});
        // These views carry no expressions and are found by ID only. Each slot here is the index
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is not cast to a view type; the constructor wraps it with BasketItemBinding.bind
        // instead.
        sViewsWithIds.put(R.id.sendOrderBtn, 3);
        sViewsWithIds.put(R.id.gl_02_vertical_outer, 15);
        sViewsWithIds.put(R.id.gl_98_vertical_outer, 16);
        sViewsWithIds.put(R.id.headerTitle, 17);
        sViewsWithIds.put(R.id.headerCancelButton, 18);
        sViewsWithIds.put(R.id.headerBottomBarrier, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.gl_02_vertical, 21);
        sViewsWithIds.put(R.id.gl_98_vertical, 22);
        sViewsWithIds.put(R.id.infoHeader, 23);
        sViewsWithIds.put(R.id.deliveryMethod, 24);
        sViewsWithIds.put(R.id.timeCard, 25);
        sViewsWithIds.put(R.id.time, 26);
    }
    // views
    @NonNull
    private final RoundedTopMaterialCardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LayoutProgressBinding progress;
    @NonNull
    private final ConstraintLayout mboundView2;

    public CheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array for the private constructor to consume; slots for
        // views absent from the tree stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is passed through as the local field count. The remaining arguments must follow the
        // base constructor's parameter order, and each cast must match what mapBindings stored in
        // that slot, or construction fails with a ClassCastException. Slot 3 becomes a
        // view-binding wrapper, or null if that slot is empty. If the slot is filled but lacks a
        // required child, bind throws a NullPointerException.
        super(bindingComponent, root, 10
            , (AddressBinding) bindings[4]
            , (ContentCheckoutBasketBinding) bindings[7]
            , (ContentConsentBinding) bindings[12]
            , (BasketBinding) bindings[10]
            , (AccountSettingsBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (ContentCheckoutDonationBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (PaymentMethodsBinding) bindings[6]
            , (FragmentListBinding) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , bindings[3] != null ? app.databinding.BasketItemBinding.bind((android.view.View) bindings[3]) : null
            , (ContentCheckoutSuggestionsBinding) bindings[8]
            , (CheckoutTermsBinding) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            );
        // Marks each included binding as contained by this one, rather than as a separate
        // top-level binding.
        setContainedBinding(this.address);
        setContainedBinding(this.basketList);
        setContainedBinding(this.consents);
        setContainedBinding(this.contactless);
        setContainedBinding(this.coupons);
        setContainedBinding(this.donation);
        setContainedBinding(this.invoice);
        // The three unnamed containers are kept only so their tags can be reset to null once
        // mapBindings has captured them.
        this.mboundView0 = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // progress lives in this class rather than the base class, so it is assigned and
        // registered here, between the other containers.
        this.progress = (LayoutProgressBinding) bindings[14];
        setContainedBinding(this.progress);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.paymentMethods);
        setContainedBinding(this.suggestions);
        setContainedBinding(this.terms);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Runs last because invalidateAll calls into every child field, and all of them must be
        // assigned first.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so an invalidation that arrives during
        // the loop sets a fresh flag and is not lost.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // This binding has no expressions of its own; it only runs its children, first the slot 2
        // group in include order and then progress.
        androidx.databinding.ViewDataBinding.executeBindingsOn(address);
        androidx.databinding.ViewDataBinding.executeBindingsOn(coupons);
        androidx.databinding.ViewDataBinding.executeBindingsOn(invoice);
        androidx.databinding.ViewDataBinding.executeBindingsOn(basketList);
        androidx.databinding.ViewDataBinding.executeBindingsOn(suggestions);
        androidx.databinding.ViewDataBinding.executeBindingsOn(donation);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contactless);
        androidx.databinding.ViewDataBinding.executeBindingsOn(paymentMethods);
        androidx.databinding.ViewDataBinding.executeBindingsOn(consents);
        androidx.databinding.ViewDataBinding.executeBindingsOn(terms);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progress);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's flag or any child reports pending work; children
        // after the first positive one are not checked.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        if (coupons.hasPendingBindings()) {
            return true;
        }
        if (invoice.hasPendingBindings()) {
            return true;
        }
        if (basketList.hasPendingBindings()) {
            return true;
        }
        if (suggestions.hasPendingBindings()) {
            return true;
        }
        if (donation.hasPendingBindings()) {
            return true;
        }
        if (contactless.hasPendingBindings()) {
            return true;
        }
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        if (consents.hasPendingBindings()) {
            return true;
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One nonzero bit is enough, because executeBindings clears the whole word and
            // hasPendingBindings only tests for nonzero.
            dirtyFlags = 0x400L;
        }
        address.invalidateAll();
        coupons.invalidateAll();
        invoice.invalidateAll();
        basketList.invalidateAll();
        suggestions.invalidateAll();
        donation.invalidateAll();
        contactless.invalidateAll();
        paymentMethods.invalidateAll();
        consents.invalidateAll();
        terms.invalidateAll();
        progress.invalidateAll();
        // Requests a single rebind after the flags on this binding and on all children are set, so
        // the scheduled pass sees every invalidation.
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted; every call reports the variable as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
