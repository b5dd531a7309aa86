/*
 * Gives checkout code the suggested-products RecyclerView directly; a subclass finds it in the
 * inflated layout and passes it to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for content_checkout_suggestions, the suggested products of checkout.
 */
public abstract class ContentCheckoutSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view as passed, with no null check.
   */
  protected ContentCheckoutSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
