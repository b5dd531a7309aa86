package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract holder for app_bar_main, the app bar of the main activity with its toolbar.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
