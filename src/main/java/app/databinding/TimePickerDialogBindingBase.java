/*
 * Declares the typed views of the order-time dialog and the static entry points that inflate it.
 * The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, which inflates the
 * view tree and builds the concrete binding for it. That binding's constructor passes the mapped
 * views up to this constructor, which only stores them in public final fields. Callers then reach
 * the views directly through those fields, such as timePickerSelectionBtn for the chosen time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView;

/**
 * Abstract holder for dialog_time_picker: the order-time choice. gl95Vertical belongs to a layout
 * variant this app does not ship, so it is null.
 */
public abstract class TimePickerDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView attentionTitle;

  @NonNull
  public final MaterialButton changeNowButton;

  @NonNull
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl55Vertical;

  @NonNull
  public final Guideline gl90Vertical;

  @Nullable
  public final Guideline gl95Vertical;

  @NonNull
  public final AppCompatImageButton headerCancelButton;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final TimePickerSelectionView timePickerSelectionBtn;

  protected TimePickerDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView attentionTitle, MaterialButton changeNowButton, Guideline gl10Vertical,
      Guideline gl55Vertical, Guideline gl90Vertical, Guideline gl95Vertical,
      AppCompatImageButton headerCancelButton, MaterialTextView headerTitle,
      MaterialButton selectButton, TimePickerSelectionView timePickerSelectionBtn) {
    // The local field count sizes the base's table of observed fields; the views are stored
    // afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTitle = attentionTitle;
    this.changeNowButton = changeNowButton;
    this.gl10Vertical = gl10Vertical;
    this.gl55Vertical = gl55Vertical;
    this.gl90Vertical = gl90Vertical;
    this.gl95Vertical = gl95Vertical;
    this.headerCancelButton = headerCancelButton;
    this.headerTitle = headerTitle;
    this.selectButton = selectButton;
    this.timePickerSelectionBtn = timePickerSelectionBtn;
  }

  @NonNull
  public static TimePickerDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimePickerDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated views to root, while false uses
    // root only for layout parameters. The result is typed as this base class.
    return ViewDataBinding.<TimePickerDialogBindingBase>inflateInternal(inflater, R.layout.dialog_time_picker,
        root, attachToRoot, component);
  }
}
