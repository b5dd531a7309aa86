/*
 * Exposes the single text view of one tip choice through a final field set once by a subclass
 * constructor. Callers get an instance from the inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;

/**
 * Abstract holder for list_item_select_tip: one selectable tip amount.
 */
public abstract class SelectTipItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView selectTipBtn;

  protected SelectTipItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectTipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTipBtn = selectTipBtn;
  }

  @NonNull
  public static SelectTipItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTipItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts the inflated binding to this type. With attachToRoot false, the view
    // only takes root's layout params, and adding it to a parent is left to the caller.
    return ViewDataBinding.<SelectTipItemBindingBase>inflateInternal(inflater, R.layout.list_item_select_tip,
        root, attachToRoot, component);
  }
}
