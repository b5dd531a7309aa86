/*
 * Holds one extra-price row's checkbox and price text, so list code can set both per row without
 * view lookups. A subclass passes the two views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for item_list_extra_price, an extra's checkbox with its price. Its Impl is
 * ExtraPriceItemBinding.
 */
public abstract class ExtraPriceBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView extraPrice;

  @NonNull
  public final AppCompatCheckBox materialExtra;

  /**
   * The two parameters have different view types, so swapping them would not compile.
   */
  protected ExtraPriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView extraPrice, AppCompatCheckBox materialExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraPrice = extraPrice;
    this.materialExtra = materialExtra;
  }
}
