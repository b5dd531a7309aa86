/*
 * Holds the filter dialog's views and supplies static inflate methods for filters_bottom_dialog. A
 * caller inflates through one of them and gets the subclass back, typed as this class. It then
 * fills the title and list and sets the button listeners through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for filters_bottom_dialog: a title, the filter list, apply and close. Field
 * names follow FiltersBottomDialog.
 */
public abstract class FiltersBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterApplyButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final MaterialButton headerCancelButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * filterApplyButton and headerCancelButton share a type, so swapping them compiles but puts each
   * listener on the other button. Each argument is stored without a null check.
   */
  protected FiltersBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton filterApplyButton, RecyclerView filtersRecyclerView,
      MaterialButton headerCancelButton, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterApplyButton = filterApplyButton;
    this.filtersRecyclerView = filtersRecyclerView;
    this.headerCancelButton = headerCancelButton;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static FiltersBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the filter layout id. With attachToRoot true, the view is
   * added to root. The returned binding is cast to this class.
   */
  @NonNull
  public static FiltersBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FiltersBottomDialogBinding>inflateInternal(inflater, R.layout.filters_bottom_dialog, root,
        attachToRoot, component);
  }
}
