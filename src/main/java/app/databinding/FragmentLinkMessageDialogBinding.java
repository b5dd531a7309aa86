/*
 * Declares typed references to the link message dialog's close button, link text and phone button,
 * plus static factories that inflate its layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id; the three-argument form only adds the
 * default binding component. The protected constructor is the one place the final fields are
 * written, so a subclass must pass the views in the order closeButton, linkText, phoneButton.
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
 * Abstract holder for fragment_link_message_dialog: a message with a phone link, a button
 * that copies the number and a close button. Field names follow LinkMessageDialog.
 */
public abstract class FragmentLinkMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView linkText;

  @NonNull
  public final MaterialButton phoneButton;

  protected FragmentLinkMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, MaterialTextView linkText, MaterialButton phoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.linkText = linkText;
    this.phoneButton = phoneButton;
  }

  @NonNull
  public static FragmentLinkMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true with a non-null root adds the inflated view to that parent, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinkMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkMessageDialogBinding>inflateInternal(inflater, R.layout.fragment_link_message_dialog, root,
        attachToRoot, component);
  }
}
