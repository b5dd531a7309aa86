package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for view_powered_by_google, the attribution line under the address
 * suggestions of the location picker. No caller reads a view of it, so it maps only its root.
 */
public abstract class ViewPoweredByGoogleBinding extends ViewDataBinding {
  protected ViewPoweredByGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
