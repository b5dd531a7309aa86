/*
 * Declares typed references to the confirm dialog's message and its two buttons, plus static
 * factories that inflate the layout. The three-argument inflate fills in the default binding
 * component and delegates to the four-argument one. That one passes the layout id to
 * ViewDataBinding.inflateInternal and returns the binding it builds. The fields are final and are
 * set once by the constructor, which a concrete subclass calls with views it has already found in
 * the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_confirm_dialog: a message with positive and negative buttons.
 * Field names follow ConfirmDialog.
 */
public abstract class FragmentConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  protected FragmentConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView message, MaterialButton negativeButton, MaterialButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered for the process, or null when
    // none was, so both overloads behave alike when nothing is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_dialog, root,
        attachToRoot, component);
  }
}
