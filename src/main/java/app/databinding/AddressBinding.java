package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for content_checkout_address, the delivery address card of checkout: the
 * address, the contact line and the button that changes them. Field names follow CheckoutFragment.
 */
public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView contactText;

  @NonNull
  public final MaterialButton infoAction;

  @NonNull
  public final MaterialCardView infoCard;

  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressText, MaterialTextView contactText, MaterialButton infoAction,
      MaterialCardView infoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.contactText = contactText;
    this.infoAction = infoAction;
    this.infoCard = infoCard;
  }
}
