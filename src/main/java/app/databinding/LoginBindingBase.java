/*
 * Holds final references to every view of the sign-in screen. These cover a header title and
 * cancel button, two back controls, logo, four social sign-in buttons, user name and password
 * inputs, the sign-in button, forgot password, terms and sign-up texts. They also include a
 * spinner, a nested fragment container, the scroll and root containers, and five guidelines. A
 * concrete subclass finds the views in the inflated tree and passes all thirty through the
 * protected constructor, which stores each in its field. The class has no inflate factories and no
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_login, the sign-in screen: header, social sign-in buttons,
 * user name and password, forgot password, terms and the way to sign up. gl10Vertical and
 * gl90Vertical belong to another variant of the layout and are null here. Its Impl is
 * LoginBinding.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatImageButton backButtonImage;

  @NonNull
  public final MaterialTextView credentialsTitle;

  @NonNull
  public final MaterialTextView forgotPassword;

  @NonNull
  public final Guideline gl05Vertical;

  @Nullable
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl50Vertical;

  @Nullable
  public final Guideline gl90Vertical;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final MaterialButton headerCancelButton;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * A FragmentContainerView hosts a child fragment inside the sign-in screen; this class only
   * keeps the reference to it.
   */
  @NonNull
  public final FragmentContainerView nestedContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The password text is read from this edit field; passwordInput is a TextInputLayout, the
   * Material wrapper type that carries hint and error text.
   */
  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialTextView signUp;

  @NonNull
  public final MaterialTextView signUpTitle;

  @NonNull
  public final MaterialButton socialAppleButton;

  @NonNull
  public final MaterialButton socialFacebookButton;

  @NonNull
  public final MaterialButton socialGoogleButton;

  @NonNull
  public final MaterialTextView socialTitle;

  @NonNull
  public final MaterialButton socialWindowsButton;

  /**
   * An AppCompatSpinner is a drop-down selector, not a loading indicator.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialTextView terms;

  @NonNull
  public final TextInputEditText userNameEdt;

  @NonNull
  public final TextInputLayout userNameInput;

  /**
   * The parameters mostly follow the alphabetical order of the field names, with rootLayout placed
   * before passwordEdt, so position, not name, decides which view lands in which field.
   */
  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, AppCompatImageButton backButtonImage,
      MaterialTextView credentialsTitle, MaterialTextView forgotPassword, Guideline gl05Vertical,
      Guideline gl10Vertical, Guideline gl50Vertical, Guideline gl90Vertical,
      Guideline gl95Vertical, MaterialButton headerCancelButton, MaterialTextView headerTitle,
      AppCompatImageView logo, FragmentContainerView nestedContainer, ConstraintLayout rootLayout,
      TextInputEditText passwordEdt, TextInputLayout passwordInput,
      ConstraintLayout scrollContainer, NestedScrollView scrollView, MaterialButton signInButton,
      MaterialTextView signUp, MaterialTextView signUpTitle, MaterialButton socialAppleButton,
      MaterialButton socialFacebookButton, MaterialButton socialGoogleButton,
      MaterialTextView socialTitle, MaterialButton socialWindowsButton, AppCompatSpinner spinner,
      MaterialTextView terms, TextInputEditText userNameEdt, TextInputLayout userNameInput) {
    // Both nullable guidelines are stored as given; every other argument lands in a @NonNull
    // field, which the annotation documents but does not enforce at run time.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.credentialsTitle = credentialsTitle;
    this.forgotPassword = forgotPassword;
    this.gl05Vertical = gl05Vertical;
    this.gl10Vertical = gl10Vertical;
    this.gl50Vertical = gl50Vertical;
    this.gl90Vertical = gl90Vertical;
    this.gl95Vertical = gl95Vertical;
    this.headerCancelButton = headerCancelButton;
    this.headerTitle = headerTitle;
    this.logo = logo;
    this.nestedContainer = nestedContainer;
    this.rootLayout = rootLayout;
    this.passwordEdt = passwordEdt;
    this.passwordInput = passwordInput;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUp = signUp;
    this.signUpTitle = signUpTitle;
    this.socialAppleButton = socialAppleButton;
    this.socialFacebookButton = socialFacebookButton;
    this.socialGoogleButton = socialGoogleButton;
    this.socialTitle = socialTitle;
    this.socialWindowsButton = socialWindowsButton;
    this.spinner = spinner;
    this.terms = terms;
    this.userNameEdt = userNameEdt;
    this.userNameInput = userNameInput;
  }
}
