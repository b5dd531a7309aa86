/*
 * Binding type for the quantity selection layout. It holds the card, the primary and secondary
 * texts, and the leading and trailing icons as public final fields, set once by the constructor
 * from views a subclass has located. inflate forwards to inflateWithComponent with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;

public abstract class QuantitySelectionBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final AppCompatTextView primaryText;
  public final AppCompatTextView secondaryText;
  public final AppCompatImageView leadingIcon;
  public final AppCompatImageView trailingIcon;

  protected QuantitySelectionBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView cardView, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @param bindingComponent bindingComponent
   * @return QuantitySelectionBinding
   */
  public static QuantitySelectionBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the quantity selection layout and returns its binding. The cast throws if the
    // binding built for that layout is not this type. Passing attachToRoot false leaves the view
    // unattached, with root used only for layout parameters.
    return (QuantitySelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quantity_selection, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @return QuantitySelectionBinding
   */
  public static QuantitySelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
