/*
 * Binds an existing basket item card to typed references for its five child views, using
 * view-binding lookups instead of data-binding expressions. bind looks each child up by ID in a
 * fixed order. It either returns a complete instance or throws, naming the first ID it could not
 * find. Because the constructor is private, bind is the only way to create an instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class BasketItemBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialButton basketButton;

  @NonNull
  public final ConstraintLayout basketButtonContainer;

  @NonNull
  public final MaterialButton basketPrice;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  private BasketItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton basketButton, @NonNull ConstraintLayout basketButtonContainer,
      @NonNull MaterialButton basketPrice, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView label) {
    this.root = rootView;
    this.basketButton = basketButton;
    this.basketButtonContainer = basketButtonContainer;
    this.basketPrice = basketPrice;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same rootView that bind received, cast to a card.
    return root;
  }

  @NonNull
  public static BasketItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a failed lookup it still holds that view's ID
    // for the error message.
    int id;
    // Each null result breaks out of this labelled block, which skips the remaining lookups and
    // the constructor call.
    missingId: {
      id = R.id.basketButton;
      MaterialButton basketButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.basketButton);
      if (basketButton == null) {
        break missingId;
      }

      id = R.id.basketButtonContainer;
      ConstraintLayout basketButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.basketButtonContainer);
      if (basketButtonContainer == null) {
        break missingId;
      }

      id = R.id.basketPrice;
      MaterialButton basketPrice = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.basketPrice);
      if (basketPrice == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      // rootView itself must be a MaterialCardView; any other type fails here with a
      // ClassCastException even when every child was found.
      return new BasketItemBinding((MaterialCardView) rootView, basketButton,
          basketButtonContainer, basketPrice, icon, label);
    }
    // Example: if basketButton and basketButtonContainer are found but basketPrice is not, id is
    // R.id.basketPrice and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
