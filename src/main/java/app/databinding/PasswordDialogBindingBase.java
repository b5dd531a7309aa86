/*
 * Declares the views of the password dialog as final fields, set once by a subclass through the
 * protected constructor: two text inputs with their edit texts, three checked rule texts, header
 * and accept buttons, and the title and message. The static inflate methods build the binding from
 * dialog_password, the shorter overload supplying the default binding component. The class holds
 * no checking logic, so marking rules as met and reading the entered text are left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for dialog_password: a new password, its confirmation and three rule checks.
 * Fields are set once, in the constructor.
 */
public abstract class PasswordDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextInputEditText confirmPEdt;

  @NonNull
  public final TextInputLayout confirmPassInput;

  /**
   * The three AppCompatCheckedTextView fields keep a checked state that callers can set for each
   * rule; nothing here sets it.
   */
  @NonNull
  public final AppCompatCheckedTextView firstValidationText;

  @NonNull
  public final Guideline gl05Vertical;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final MaterialButton headerCancelButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final TextInputEditText passEdt;

  @NonNull
  public final TextInputLayout passInput;

  @NonNull
  public final AppCompatCheckedTextView secondValidationText;

  @NonNull
  public final AppCompatCheckedTextView thirdValidationText;

  @NonNull
  public final MaterialTextView title;

  /**
   * Thirteen view arguments are stored in declaration order. Pairs share types: two
   * MaterialButtons, two TextInputEditTexts, two TextInputLayouts, two Guidelines and two
   * MaterialTextViews, and there are three checked texts. Swapping passEdt and confirmPEdt, for
   * example, would compile yet make the password and confirmation fields point at each other's
   * views.
   */
  protected PasswordDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, TextInputEditText confirmPEdt, TextInputLayout confirmPassInput,
      AppCompatCheckedTextView firstValidationText, Guideline gl05Vertical, Guideline gl95Vertical,
      MaterialButton headerCancelButton, MaterialTextView message, TextInputEditText passEdt,
      TextInputLayout passInput, AppCompatCheckedTextView secondValidationText,
      AppCompatCheckedTextView thirdValidationText, MaterialTextView title) {
    // Forwards the local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.confirmPEdt = confirmPEdt;
    this.confirmPassInput = confirmPassInput;
    this.firstValidationText = firstValidationText;
    this.gl05Vertical = gl05Vertical;
    this.gl95Vertical = gl95Vertical;
    this.headerCancelButton = headerCancelButton;
    this.message = message;
    this.passEdt = passEdt;
    this.passInput = passInput;
    this.secondValidationText = secondValidationText;
    this.thirdValidationText = thirdValidationText;
    this.title = title;
  }

  @NonNull
  public static PasswordDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_password and returns the binding typed as this abstract class.
    return ViewDataBinding.<PasswordDialogBindingBase>inflateInternal(inflater, R.layout.dialog_password,
        root, attachToRoot, component);
  }
}
