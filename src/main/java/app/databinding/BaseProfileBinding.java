/*
 * Keeps final references to every view of the profile form that callers use, plus the bindings of
 * its two included layouts, so the form can be read, filled and validated without view lookups. An
 * Impl finds the views in the inflated layout and passes them to the constructor, which gives the
 * root and local field count to ViewDataBinding and then stores each view in its field. Most
 * inputs come in pairs: a TextInputEditText that holds the text and the TextInputLayout that wraps
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_profile, the profile form: personal details, country code and
 * phone, language, password change, the consent and social-type includes, save and sign out. Two
 * Impls bind its two variants: FragmentProfileBinding and ProfileEditBinding (which also has
 * gl_25_v).
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
  /**
   * Holds the birthday text; birthdayInput below is its wrapping layout, where errors or hints are
   * set.
   */
  @NonNull
  public final TextInputEditText birthdayEdt;

  @NonNull
  public final TextInputLayout birthdayInput;

  @NonNull
  public final AppCompatImageView chatImage;

  @NonNull
  public final MaterialTextView chatTitleText;

  /**
   * Binding of the included consent layout; its views are reached through that object's own
   * fields, not through this class.
   */
  @NonNull
  public final ContentConsentBinding contentConsent;

  @NonNull
  public final MaterialTextView contactChatTitle;

  /**
   * The country code picker is a button with its own title and two container layouts, kept apart
   * from the mobile number input.
   */
  @NonNull
  public final AppCompatButton countryCodeButton;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final ConstraintLayout countryCodeInput;

  @NonNull
  public final MaterialTextView countryCodeTitle;

  @NonNull
  public final MaterialCardView credentialsCardView;

  @NonNull
  public final MaterialTextView credentialsTitle;

  /**
   * The de and en language buttons each pair with a round selection image; the images are separate
   * views, so updating one does not change the other.
   */
  @NonNull
  public final AppCompatImageButton deLanguageButton;

  @NonNull
  public final AppCompatImageView deRoundSelectedImage;

  @NonNull
  public final MaterialTextView emailTitleText;

  /**
   * A text view rather than an input, so the email is shown but not edited in this form.
   */
  @NonNull
  public final MaterialTextView emailValueText;

  @NonNull
  public final AppCompatImageButton enLanguageButton;

  @NonNull
  public final AppCompatImageView enRoundSelectedImage;

  @NonNull
  public final TextInputEditText firstNameEdt;

  @NonNull
  public final TextInputLayout firstNameInput;

  /**
   * First of three checked text views, with secondValidationText and thirdValidationText, whose
   * checked state can show each validation rule as met or not.
   */
  @NonNull
  public final AppCompatCheckedTextView firstValidationText;

  /**
   * Nine Guideline fields follow; they only position other views and carry no data.
   */
  @NonNull
  public final Guideline gl05Horizontal;

  @NonNull
  public final Guideline gl05V;

  @NonNull
  public final Guideline gl10Vertical;

  @Nullable
  public final Guideline gl25V;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl95V;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final Guideline guidelineV50Main;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextInputEditText lastNameEdt;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Holds the mobile number text; mobilePhoneText is a plain TextView, a different class from the
   * material text views used for the other labels.
   */
  @NonNull
  public final TextInputEditText mobileEdt;

  @NonNull
  public final TextInputLayout mobileInput;

  @NonNull
  public final TextView mobilePhoneText;

  /**
   * Password change uses three input pairs: the old password, the new password and the repeated
   * new password.
   */
  @NonNull
  public final TextInputEditText newPasswordEdt;

  @NonNull
  public final TextInputLayout newPasswordInput;

  @NonNull
  public final TextInputEditText newPasswordVerificationEdt;

  @NonNull
  public final TextInputLayout newPasswordVerificationInput;

  @NonNull
  public final TextInputEditText oldPasswordEdt;

  @NonNull
  public final TextInputLayout oldPasswordInput;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Card holding the personal details, titled by personalInformationTitle; credentialsCardView is
   * the matching card for the credentials section.
   */
  @NonNull
  public final MaterialCardView personalInfoCardView;

  @NonNull
  public final MaterialTextView personalInformationTitle;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatCheckedTextView secondValidationText;

  @NonNull
  public final MaterialButton signOutButton;

  /**
   * Binding of the included social-type layout; like contentConsent, it is a nested binding whose
   * views are its own fields.
   */
  @NonNull
  public final ContentSocialTypeBinding contentSocialType;

  @NonNull
  public final AppCompatCheckedTextView thirdValidationText;

  /**
   * Many parameters share a type: seven TextInputEditText, seven TextInputLayout, seven
   * MaterialTextView and nine Guideline. A call that passes them out of order therefore compiles
   * and binds the wrong views, so the Impl must pass them in exactly this order.
   */
  protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthdayEdt, TextInputLayout birthdayInput, AppCompatImageView chatImage,
      MaterialTextView chatTitleText, ContentConsentBinding contentConsent,
      MaterialTextView contactChatTitle, AppCompatButton countryCodeButton,
      ConstraintLayout countryCodeContainer, ConstraintLayout countryCodeInput,
      MaterialTextView countryCodeTitle, MaterialCardView credentialsCardView,
      MaterialTextView credentialsTitle, AppCompatImageButton deLanguageButton,
      AppCompatImageView deRoundSelectedImage, MaterialTextView emailTitleText,
      MaterialTextView emailValueText, AppCompatImageButton enLanguageButton,
      AppCompatImageView enRoundSelectedImage, TextInputEditText firstNameEdt,
      TextInputLayout firstNameInput, AppCompatCheckedTextView firstValidationText,
      Guideline gl05Horizontal, Guideline gl05V, Guideline gl10Vertical, Guideline gl25V,
      Guideline gl50Vertical, Guideline gl95V, Guideline gl95Vertical, Guideline guidelineV50,
      Guideline guidelineV50Main, ConstraintLayout infoContainer, TextInputEditText lastNameEdt,
      TextInputLayout lastNameInput, LinearLayout linearContainer, TextInputEditText mobileEdt,
      TextInputLayout mobileInput, TextView mobilePhoneText, TextInputEditText newPasswordEdt,
      TextInputLayout newPasswordInput, TextInputEditText newPasswordVerificationEdt,
      TextInputLayout newPasswordVerificationInput, TextInputEditText oldPasswordEdt,
      TextInputLayout oldPasswordInput, ConstraintLayout parentLayout,
      MaterialCardView personalInfoCardView, MaterialTextView personalInformationTitle,
      MaterialButton saveButton, NestedScrollView scrollView,
      AppCompatCheckedTextView secondValidationText, MaterialButton signOutButton,
      ContentSocialTypeBinding contentSocialType, AppCompatCheckedTextView thirdValidationText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this constructor is the only place it is set; the fields are public
    // and callers read them directly.
    this.birthdayEdt = birthdayEdt;
    this.birthdayInput = birthdayInput;
    this.chatImage = chatImage;
    this.chatTitleText = chatTitleText;
    this.contentConsent = contentConsent;
    this.contactChatTitle = contactChatTitle;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeTitle = countryCodeTitle;
    this.credentialsCardView = credentialsCardView;
    this.credentialsTitle = credentialsTitle;
    this.deLanguageButton = deLanguageButton;
    this.deRoundSelectedImage = deRoundSelectedImage;
    this.emailTitleText = emailTitleText;
    this.emailValueText = emailValueText;
    this.enLanguageButton = enLanguageButton;
    this.enRoundSelectedImage = enRoundSelectedImage;
    this.firstNameEdt = firstNameEdt;
    this.firstNameInput = firstNameInput;
    this.firstValidationText = firstValidationText;
    this.gl05Horizontal = gl05Horizontal;
    this.gl05V = gl05V;
    this.gl10Vertical = gl10Vertical;
    // May store null for the variant whose layout lacks this guideline.
    this.gl25V = gl25V;
    this.gl50Vertical = gl50Vertical;
    this.gl95V = gl95V;
    this.gl95Vertical = gl95Vertical;
    this.guidelineV50 = guidelineV50;
    this.guidelineV50Main = guidelineV50Main;
    this.infoContainer = infoContainer;
    this.lastNameEdt = lastNameEdt;
    this.lastNameInput = lastNameInput;
    this.linearContainer = linearContainer;
    this.mobileEdt = mobileEdt;
    this.mobileInput = mobileInput;
    this.mobilePhoneText = mobilePhoneText;
    this.newPasswordEdt = newPasswordEdt;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordVerificationEdt = newPasswordVerificationEdt;
    this.newPasswordVerificationInput = newPasswordVerificationInput;
    this.oldPasswordEdt = oldPasswordEdt;
    this.oldPasswordInput = oldPasswordInput;
    this.parentLayout = parentLayout;
    this.personalInfoCardView = personalInfoCardView;
    this.personalInformationTitle = personalInformationTitle;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.secondValidationText = secondValidationText;
    this.signOutButton = signOutButton;
    this.contentSocialType = contentSocialType;
    this.thirdValidationText = thirdValidationText;
  }
}
