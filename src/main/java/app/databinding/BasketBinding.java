package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for content_contactless, the contactless-delivery option of checkout. No caller
 * reads a view of it, so it maps only its root.
 */
public abstract class BasketBinding extends ViewDataBinding {
  protected BasketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
