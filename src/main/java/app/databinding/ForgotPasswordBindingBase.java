/*
 * Holds the forgot-password screen's views, so code can read the e-mail field, reach its input
 * layout and set the next button's listener without view lookups. A subclass finds the views and
 * passes them to the constructor, which keeps each in a public final field. Several guidelines and
 * a logo come along with the form views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_forgot_password, the e-mail form that asks for a password reset.
 * gl05Vertical belongs to another variant of the layout and is null here. Its Impl is
 * ForgotPasswordBinding.
 */
public abstract class ForgotPasswordBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final MaterialTextView emailTitle;

  @NonNull
  public final MaterialButton forgotPasswordNextButton;

  @Nullable
  public final Guideline gl05Vertical;

  /**
   * Guidelines only position other views and carry no content.
   */
  @NonNull
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl90Vertical;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * The four Guideline parameters share a type, so the subclass must pass them in this order or
   * views end up positioned against the wrong line.
   */
  protected ForgotPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, TextInputEditText emailEdt, TextInputLayout emailInput,
      MaterialTextView emailTitle, MaterialButton forgotPasswordNextButton, Guideline gl05Vertical,
      Guideline gl10Vertical, Guideline gl50Vertical, Guideline gl90Vertical,
      AppCompatImageView logo) {
    // Fields are stored as passed; @NonNull is not enforced at runtime, so a null shows up only
    // when a field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.emailEdt = emailEdt;
    this.emailInput = emailInput;
    this.emailTitle = emailTitle;
    this.forgotPasswordNextButton = forgotPasswordNextButton;
    this.gl05Vertical = gl05Vertical;
    this.gl10Vertical = gl10Vertical;
    this.gl50Vertical = gl50Vertical;
    this.gl90Vertical = gl90Vertical;
    this.logo = logo;
  }
}
