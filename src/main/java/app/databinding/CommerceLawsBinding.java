package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for layout_commerce_laws, the commerce-laws line of the navigation drawer. No caller reads a view of it, so it maps only its root.
 */
public abstract class CommerceLawsBinding extends ViewDataBinding {
  protected CommerceLawsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
