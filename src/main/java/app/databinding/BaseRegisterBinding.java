/*
 * Keeps final references to the sign-up consent screen's views and offers static inflate methods
 * that build fragment_register and return its binding. A caller inflates it and then reads fields
 * such as consentList, refCodeEdt and registerButton. The constructor only stores the views an
 * Impl found, after passing the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_register, the last sign-up step: the consent list, an optional
 * referral code and the register button. Field names follow SignUpConsentFragment. Its Impl is
 * FragmentRegisterBinding.
 */
public abstract class BaseRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * A RecyclerView shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView consentList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final Guideline gl05Vertical;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ConstraintLayout loyaltyContainer;

  @NonNull
  public final MaterialTextView loyaltyTitle;

  /**
   * Holds the referral code text; referralCodeLayout is its wrapping TextInputLayout, where errors
   * or hints go.
   */
  @NonNull
  public final TextInputEditText refCodeEdt;

  @NonNull
  public final TextInputLayout referralCodeLayout;

  @NonNull
  public final MaterialTextView privacyMoreText;

  @NonNull
  public final MaterialTextView signUpTitle;

  protected BaseRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, RecyclerView consentList, MaterialTextView titleText,
      MaterialButton registerButton, Guideline gl05Vertical, Guideline gl50Vertical,
      Guideline gl95Vertical, AppCompatImageView logo, ConstraintLayout loyaltyContainer,
      MaterialTextView loyaltyTitle, TextInputEditText refCodeEdt,
      TextInputLayout referralCodeLayout, MaterialTextView privacyMoreText,
      MaterialTextView signUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.consentList = consentList;
    this.titleText = titleText;
    this.registerButton = registerButton;
    this.gl05Vertical = gl05Vertical;
    this.gl50Vertical = gl50Vertical;
    this.gl95Vertical = gl95Vertical;
    this.logo = logo;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyTitle = loyaltyTitle;
    this.refCodeEdt = refCodeEdt;
    this.referralCodeLayout = referralCodeLayout;
    this.privacyMoreText = privacyMoreText;
    this.signUpTitle = signUpTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static BaseRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_register and returns its binding. As with LayoutInflater, a null root
   * attaches nothing whatever attachToRoot says, and with attachToRoot true the new view is added
   * to root.
   */
  @NonNull
  public static BaseRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the result its BaseRegisterBinding type; the layout id
    // decides which binding class is created.
    return ViewDataBinding.<BaseRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root,
        attachToRoot, component);
  }
}
