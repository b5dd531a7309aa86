/*
 * Holds typed references to the sign-up screen's views. These include the name, email, mobile and
 * password fields with their input layouts, the country code controls, three password hint checks,
 * social sign-in buttons, header controls, a nested fragment container and five guidelines. A
 * subclass locates the views and passes them to the one constructor, which stores each one in a
 * final field. Callers get an instance from either inflate overload. Nothing is bound from data;
 * the class only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_sign_up. Its two variants fill three of the five guidelines each:
 * gl05Vertical and gl95Vertical on phones, gl10Vertical and gl90Vertical on wide screens.
 */
public abstract class SignUpBindingBase extends ViewDataBinding {
  /**
   * Field names do not follow layout ids. In SignUpSw600dpBinding this field receives the view
   * with id backButton (slot 6), and clearButton below receives backButtonImage (slot 7).
   */
  @NonNull
  public final MaterialButton verificationButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * In SignUpSw600dpBinding this receives the view with id continueButton (slot 38).
   */
  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final AppCompatButton countryCodeButton;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final ConstraintLayout countryCodeInput;

  /**
   * In SignUpSw600dpBinding this is filled from the view with id countryCodeTitle (slot 27).
   */
  @NonNull
  public final MaterialTextView countryCodeText;

  @NonNull
  public final MaterialTextView credentialsTitle;

  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText firstNameEdt;

  @NonNull
  public final TextInputLayout firstNameInput;

  /**
   * The three AppCompatCheckedTextView hints come from firstValidationText, secondValidationText
   * and thirdValidationText (slots 35 to 37). They go to passwordLengthHint, passwordCharsHint and
   * passwordMatchHint, in that order. The constructor lists these three far apart, so keep that
   * pairing when editing it.
   */
  @NonNull
  public final AppCompatCheckedTextView passwordLengthHint;

  @Nullable
  public final Guideline gl05Vertical;

  @Nullable
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl50Vertical;

  @Nullable
  public final Guideline gl90Vertical;

  @Nullable
  public final Guideline gl95Vertical;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Despite its name, this is a MaterialTextView, filled from headerTitle (slot 4) in
   * SignUpSw600dpBinding. closeButton above comes from headerCancelButton (slot 5).
   */
  @NonNull
  public final MaterialTextView scrollTopButton;

  @NonNull
  public final TextInputEditText lastNameEdt;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileInput;

  @NonNull
  public final TextView mobilePhoneText;

  @NonNull
  public final FragmentContainerView nestedContainer;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordVerifyEdt;

  @NonNull
  public final TextInputLayout passwordVerifyInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatCheckedTextView passwordCharsHint;

  /**
   * In SignUpSw600dpBinding, signInText comes from the id signIn (slot 41), termsText from terms
   * (slot 39), logoImage from logo (slot 12) and mobileEditText from mobileEdt (slot 29).
   */
  @NonNull
  public final MaterialTextView signInText;

  @NonNull
  public final MaterialTextView signUpTitle;

  @NonNull
  public final MaterialButton socialFacebookButton;

  @NonNull
  public final MaterialButton socialGoogleButton;

  @NonNull
  public final MaterialTextView socialTitle;

  @NonNull
  public final MaterialTextView termsText;

  @NonNull
  public final AppCompatCheckedTextView passwordMatchHint;

  protected SignUpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton verificationButton, AppCompatImageButton clearButton,
      ConstraintLayout bottomSheet, MaterialButton signUpButton, AppCompatButton countryCodeButton,
      ConstraintLayout countryCodeContainer, ConstraintLayout countryCodeInput,
      MaterialTextView countryCodeText, MaterialTextView credentialsTitle,
      TextInputEditText emailEdt, TextInputLayout emailInput, TextInputEditText firstNameEdt,
      TextInputLayout firstNameInput, AppCompatCheckedTextView passwordLengthHint,
      Guideline gl05Vertical, Guideline gl10Vertical, Guideline gl50Vertical,
      Guideline gl90Vertical, Guideline gl95Vertical, MaterialButton closeButton,
      MaterialTextView scrollTopButton, TextInputEditText lastNameEdt,
      TextInputLayout lastNameInput, LinearLayout linearContainer, AppCompatImageView logoImage,
      TextInputEditText mobileEditText, TextInputLayout mobileInput, TextView mobilePhoneText,
      FragmentContainerView nestedContainer, TextInputEditText passwordEdt,
      TextInputLayout passwordInput, TextInputEditText passwordVerifyEdt,
      TextInputLayout passwordVerifyInput, ScrollView scrollView,
      AppCompatCheckedTextView passwordCharsHint, MaterialTextView signInText,
      MaterialTextView signUpTitle, MaterialButton socialFacebookButton,
      MaterialButton socialGoogleButton, MaterialTextView socialTitle, MaterialTextView termsText,
      AppCompatCheckedTextView passwordMatchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationButton = verificationButton;
    this.clearButton = clearButton;
    this.bottomSheet = bottomSheet;
    this.signUpButton = signUpButton;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeText = countryCodeText;
    this.credentialsTitle = credentialsTitle;
    this.emailEdt = emailEdt;
    this.emailInput = emailInput;
    this.firstNameEdt = firstNameEdt;
    this.firstNameInput = firstNameInput;
    this.passwordLengthHint = passwordLengthHint;
    this.gl05Vertical = gl05Vertical;
    this.gl10Vertical = gl10Vertical;
    this.gl50Vertical = gl50Vertical;
    this.gl90Vertical = gl90Vertical;
    this.gl95Vertical = gl95Vertical;
    this.closeButton = closeButton;
    this.scrollTopButton = scrollTopButton;
    this.lastNameEdt = lastNameEdt;
    this.lastNameInput = lastNameInput;
    this.linearContainer = linearContainer;
    this.logoImage = logoImage;
    this.mobileEditText = mobileEditText;
    this.mobileInput = mobileInput;
    this.mobilePhoneText = mobilePhoneText;
    this.nestedContainer = nestedContainer;
    this.passwordEdt = passwordEdt;
    this.passwordInput = passwordInput;
    this.passwordVerifyEdt = passwordVerifyEdt;
    this.passwordVerifyInput = passwordVerifyInput;
    this.scrollView = scrollView;
    this.passwordCharsHint = passwordCharsHint;
    this.signInText = signInText;
    this.signUpTitle = signUpTitle;
    this.socialFacebookButton = socialFacebookButton;
    this.socialGoogleButton = socialGoogleButton;
    this.socialTitle = socialTitle;
    this.termsText = termsText;
    this.passwordMatchHint = passwordMatchHint;
  }

  @NonNull
  public static SignUpBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource system picks the fragment_sign_up variant for the current configuration, and
    // inflateInternal casts the binding built for that variant to this base type.
    return ViewDataBinding.<SignUpBindingBase>inflateInternal(inflater, R.layout.fragment_sign_up,
        root, attachToRoot, component);
  }
}
