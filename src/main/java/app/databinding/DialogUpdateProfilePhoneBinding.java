/*
 * Holds the phone dialog's views as public final fields and offers static inflate methods that
 * inflate dialog_update_profile_phone and return its binding. A caller inflates through one of
 * these methods, then reads the buttons and inputs from the result to wire them up. A subclass
 * finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for dialog_update_profile_phone: country code and phone, an optional second
 * field, accept and cancel. Field names follow UpdateProfilePhoneDialog.
 */
public abstract class DialogUpdateProfilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatButton countryCodeButton;

  @NonNull
  public final MaterialTextView countryCodeTitle;

  @NonNull
  public final TextInputLayout emptyInput;

  /**
   * A separate view from cancelButton, so a listener set on one does not cover the other.
   */
  @NonNull
  public final MaterialButton headerCancelButton;

  @NonNull
  public final TextInputLayout phoneInput;

  /**
   * Order must match the subclass's call: three MaterialButtons and two TextInputLayouts share
   * types, so swapped arguments compile and bind the wrong views. Each value is stored without a
   * null check.
   */
  protected DialogUpdateProfilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialButton cancelButton, AppCompatButton countryCodeButton,
      MaterialTextView countryCodeTitle, TextInputLayout emptyInput,
      MaterialButton headerCancelButton, TextInputLayout phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeTitle = countryCodeTitle;
    this.emptyInput = emptyInput;
    this.headerCancelButton = headerCancelButton;
    this.phoneInput = phoneInput;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static DialogUpdateProfilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this dialog's layout id. With attachToRoot true, the
   * inflated view is added to root. The result is cast to this type, so the layout id must map to
   * a subclass of it.
   */
  @NonNull
  public static DialogUpdateProfilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateProfilePhoneBinding>inflateInternal(inflater, R.layout.dialog_update_profile_phone, root,
        attachToRoot, component);
  }
}
