/*
 * Holds typed references to the verification screen's views and inflates fragment_verification
 * through the Data Binding library. The two inflate overloads are the usual way to get an
 * instance; the shorter one adds the default binding component. The protected constructor only
 * stores the views a subclass supplies, and the class has no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView codeLabel;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView resendText;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final MaterialTextView message;

  /**
   * This is the layout's ConstraintLayout as passed to the constructor. It is separate from the
   * _root view given to super, which is what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Arguments must follow this order, not the field order. Seven of them are MaterialTextViews,
   * three are Guidelines and three are AppCompatImageViews, so a swap still compiles but binds the
   * wrong view.
   */
  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MaterialTextView codeLabel, MaterialTextView footerText,
      AppCompatImageView icon, MaterialTextView subtitle, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageButton backButton,
      MaterialTextView title, AppCompatImageView checkmark, MaterialCardView card,
      AppCompatImageView logo, MaterialButton submitButton, MaterialTextView hintText,
      MaterialTextView resendText, ScrollView scrollView, MaterialTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeLabel = codeLabel;
    this.card = card;
    this.footerText = footerText;
    this.backButton = backButton;
    this.subtitle = subtitle;
    this.title = title;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.icon = icon;
    this.guidelineStart = guidelineStart;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.resendText = resendText;
    this.checkmark = checkmark;
    this.message = message;
    this.root = root;
    this.logo = logo;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null until one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The type argument makes the
    // result a VerificationBinding, so a different binding class for this layout fails with a
    // ClassCastException.
    return ViewDataBinding.<VerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }
}
