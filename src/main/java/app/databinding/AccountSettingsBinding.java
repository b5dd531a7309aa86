/*
 * Holds final references to six views of one layout, so callers reach them without lookups: an
 * edit text and its input layout, a list, a card, a root ConstraintLayout and a switch. A subclass
 * passes the views through the protected constructor. That constructor first hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchMaterial switchToggle;

  /**
   * No view argument is checked for null; each is stored as given.
   */
  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout inputLayout, RecyclerView recyclerView,
      MaterialCardView cardView, ConstraintLayout rootLayout, SwitchMaterial switchToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.switchToggle = switchToggle;
  }
}
