/*
 * Holds the name-and-phone form's views, so code can read the first name, last name and phone
 * fields, set the country code button's listener and reach the included comments field. Each of
 * the three text fields has both a TextInputLayout and a TextInputEditText field. A subclass
 * passes every view to the constructor, which stores them in public final fields that are never
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for the name-and-phone form: first and last name, country code and phone,
 * and the included comments field. Its Impl is NameAndPhoneFormBinding.
 */
public abstract class FormBindingBase extends ViewDataBinding {
  /**
   * This is an included layout's binding, not a view, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TextInputBinding contentComments;

  @NonNull
  public final AppCompatButton countryCodeButton;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final ConstraintLayout countryCodeInput;

  @NonNull
  public final MaterialTextView countryCodeTitle;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText fnameEdt;

  /**
   * Both guidelines only position other views.
   */
  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl66Vertical;

  @NonNull
  public final TextInputEditText lNameEdt;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView mobilePhoneText;

  @NonNull
  public final TextInputEditText phoneEdt;

  @NonNull
  public final TextInputLayout phoneInput;

  /**
   * Order matters across all fifteen parameters. Three TextInputEditTexts, three TextInputLayouts,
   * two ConstraintLayouts and two Guidelines share types, so a swapped argument compiles and binds
   * the wrong view.
   */
  protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputBinding contentComments, AppCompatButton countryCodeButton,
      ConstraintLayout countryCodeContainer, ConstraintLayout countryCodeInput,
      MaterialTextView countryCodeTitle, TextInputLayout firstNameInput, TextInputEditText fnameEdt,
      Guideline gl50Vertical, Guideline gl66Vertical, TextInputEditText lNameEdt,
      TextInputLayout lastNameInput, LinearLayout linearContainer, TextView mobilePhoneText,
      TextInputEditText phoneEdt, TextInputLayout phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as passed, with no null check; a view the subclass failed to find surfaces later as a
    // NullPointerException on use.
    this.contentComments = contentComments;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeTitle = countryCodeTitle;
    this.firstNameInput = firstNameInput;
    this.fnameEdt = fnameEdt;
    this.gl50Vertical = gl50Vertical;
    this.gl66Vertical = gl66Vertical;
    this.lNameEdt = lNameEdt;
    this.lastNameInput = lastNameInput;
    this.linearContainer = linearContainer;
    this.mobilePhoneText = mobilePhoneText;
    this.phoneEdt = phoneEdt;
    this.phoneInput = phoneInput;
  }
}
