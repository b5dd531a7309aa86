/*
 * Binding type for the offer menu list item. It holds the name and price texts, the product and
 * badge images, two guidelines and the select button as public final fields, all set once by the
 * constructor from views that a subclass has already located. Callers obtain an instance through
 * inflate, which forwards to inflateWithComponent with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OfferMenuItemBinding extends ViewDataBinding {

  public final MaterialTextView nameText;
  public final Guideline startGuide;
  public final Guideline endGuide;
  public final AppCompatImageView productImage;
  public final AppCompatImageView badgeImage;
  public final MaterialTextView priceText;
  public final MaterialButton selectButton;

  protected OfferMenuItemBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView nameText, Guideline startGuide, Guideline endGuide,
      AppCompatImageView productImage, AppCompatImageView badgeImage,
      MaterialTextView priceText, MaterialButton selectButton) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.productImage = productImage;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.selectButton = selectButton;
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @param bindingComponent bindingComponent
   * @return OfferMenuItemBinding
   */
  public static OfferMenuItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates the offer menu item layout and casts the binding built for it. The cast throws if
    // that binding is not of this type. With attachToRoot false, root only provides layout
    // parameters.
    return (OfferMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_offer_menu, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @return OfferMenuItemBinding
   */
  public static OfferMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
