/*
 * Declares the product card binding, whose only field is the binding of the included product
 * content layout, set once through the protected constructor. The static inflate methods build it
 * from list_item_product_card, and the shorter overload supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;

/**
 * Abstract holder for list_item_product_card: a card around the included content_product.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  /**
   * A nested binding, so the card's product views are reached through content rather than
   * directly.
   */
  @NonNull
  public final IncludedContentBinding content;

  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedContentBinding content) {
    // Forwards the local field count before storing the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ProductCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, R.layout.list_item_product_card,
        root, attachToRoot, component);
  }
}
