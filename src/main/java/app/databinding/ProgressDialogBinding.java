/*
 * Declares a binding for a progress dialog with one guideline, a cancel button, a title and a
 * message, and inflates it from layout_progress_dialog. The three-argument inflate fills in the
 * default binding component and delegates to the four-argument one, which calls inflateInternal.
 * The protected constructor sets up ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public abstract class ProgressDialogBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Each view argument is stored as given, with no null check.
   */
  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MaterialButton cancelButton, MaterialTextView titleText,
      MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, root, attachToRoot, component);
  }

  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, or null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
