package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for content_consent: a title, a progress bar while the consents load, and the
 * consent list inside consentsLayout. Checkout and the profile form include it.
 */
public abstract class ContentConsentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar consentProgress;

  @NonNull
  public final MaterialTextView consentTitle;

  @NonNull
  public final ConstraintLayout consentsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ContentConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar consentProgress, MaterialTextView consentTitle, ConstraintLayout consentsLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentProgress = consentProgress;
    this.consentTitle = consentTitle;
    this.consentsLayout = consentsLayout;
    this.recyclerView = recyclerView;
  }
}
