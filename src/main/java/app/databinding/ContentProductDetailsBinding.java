package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the body of the product-details dialog (ProductDetailsDialogBinding). No Impl inflates it and no caller reads
 * its views, so it declares none.
 */
public abstract class ContentProductDetailsBinding extends ViewDataBinding {
  protected ContentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
