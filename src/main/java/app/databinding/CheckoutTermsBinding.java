/*
 * Keeps final references to the terms checkbox, its container and its text so checkout can read
 * whether the terms are checked and set the text. The constructor stores them after passing the
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for content_checkout_terms, the terms checkbox and text of checkout. Its Impl
 * is CheckoutTermsBindingImpl.
 */
public abstract class CheckoutTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final ConstraintLayout termsContainer;

  @NonNull
  public final AppCompatTextView termsText;

  protected CheckoutTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox termsCheckbox, ConstraintLayout termsContainer, AppCompatTextView termsText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCheckbox = termsCheckbox;
    this.termsContainer = termsContainer;
    this.termsText = termsText;
  }
}
