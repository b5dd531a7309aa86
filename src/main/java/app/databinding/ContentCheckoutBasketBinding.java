/*
 * Gives checkout code the basket list's RecyclerView without a view lookup; a subclass finds the
 * view in the inflated layout and passes it up through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for content_checkout_basket, the basket list of checkout.
 */
public abstract class ContentCheckoutBasketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ContentCheckoutBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
