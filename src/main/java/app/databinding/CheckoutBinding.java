/*
 * Keeps final references to the checkout sheet's own views and to the bindings of its included
 * sections, and offers static inflate methods that build fragment_checkout. A caller inflates it,
 * then works with each section through its nested binding, for example basketList, paymentMethods
 * or terms, and with the header and delivery views directly. The constructor stores everything
 * after passing the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_checkout, the checkout sheet: header, delivery type and time,
 * and the sections included below them (address, coupons, invoice, basket, suggestions, donation,
 * contactless delivery, payment methods, consents, terms), with the send-order button. Field
 * names follow CheckoutFragment. Its Impl is CheckoutBindingImpl.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
  /**
   * Fields for included layouts hold whole bindings, so a section's views are reached one level
   * down, for example terms.termsCheckbox.
   */
  @NonNull
  public final AddressBinding address;

  @NonNull
  public final ContentCheckoutBasketBinding basketList;

  @NonNull
  public final ContentConsentBinding consents;

  /**
   * Binding of the contactless-delivery section; it exposes no child views, so only its root is
   * reachable, through getRoot.
   */
  @NonNull
  public final BasketBinding contactless;

  @NonNull
  public final AccountSettingsBinding coupons;

  @NonNull
  public final MaterialTextView deliveryType;

  @NonNull
  public final ContentCheckoutDonationBinding donation;

  @NonNull
  public final Guideline gl02Vertical;

  @NonNull
  public final Guideline gl02VerticalOuter;

  @NonNull
  public final Guideline gl98Vertical;

  @NonNull
  public final Guideline gl98VerticalOuter;

  /**
   * A Barrier sits at the far edge of the views it references, so views constrained to it move
   * when those views grow.
   */
  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  /**
   * A field's type and its section need not share a name: invoice holds a PaymentMethodsBinding
   * and paymentMethods holds a FragmentListBinding.
   */
  @NonNull
  public final PaymentMethodsBinding invoice;

  @NonNull
  public final FragmentListBinding paymentMethods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BasketItemBinding basketItem;

  @NonNull
  public final ContentCheckoutSuggestionsBinding suggestions;

  @NonNull
  public final CheckoutTermsBinding terms;

  @NonNull
  public final MaterialTextView completionTime;

  @NonNull
  public final MaterialCardView deliveryCard;

  /**
   * The Impl must pass arguments in this order. The four Guideline and three MaterialTextView
   * parameters share types, so a swap compiles but binds the wrong view.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressBinding address, ContentCheckoutBasketBinding basketList,
      ContentConsentBinding consents, BasketBinding contactless, AccountSettingsBinding coupons,
      MaterialTextView deliveryType, ContentCheckoutDonationBinding donation,
      Guideline gl02Vertical, Guideline gl02VerticalOuter, Guideline gl98Vertical,
      Guideline gl98VerticalOuter, Barrier headerBottomBarrier, AppCompatImageButton backButton,
      MaterialTextView headerTitle, ConstraintLayout deliveryLayout, PaymentMethodsBinding invoice,
      FragmentListBinding paymentMethods, NestedScrollView scrollView, BasketItemBinding basketItem,
      ContentCheckoutSuggestionsBinding suggestions, CheckoutTermsBinding terms,
      MaterialTextView completionTime, MaterialCardView deliveryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.basketList = basketList;
    this.consents = consents;
    this.contactless = contactless;
    this.coupons = coupons;
    this.deliveryType = deliveryType;
    this.donation = donation;
    this.gl02Vertical = gl02Vertical;
    this.gl02VerticalOuter = gl02VerticalOuter;
    this.gl98Vertical = gl98Vertical;
    this.gl98VerticalOuter = gl98VerticalOuter;
    this.headerBottomBarrier = headerBottomBarrier;
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.deliveryLayout = deliveryLayout;
    this.invoice = invoice;
    this.paymentMethods = paymentMethods;
    this.scrollView = scrollView;
    this.basketItem = basketItem;
    this.suggestions = suggestions;
    this.terms = terms;
    this.completionTime = completionTime;
    this.deliveryCard = deliveryCard;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_checkout with its included sections and returns the binding; a null root
   * attaches nothing whatever attachToRoot says.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root,
        attachToRoot, component);
  }
}
