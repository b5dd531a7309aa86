package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.imageview.ProgressBarVectorDrawable;

/**
 * Abstract holder for layout_progress, the loading overlay other layouts include. Its Impl is
 * SpinnerBinding.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progressLayout;

  /** The spinner (id spinnerBar). */
  @NonNull
  public final ProgressBarVectorDrawable loader;

  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progressLayout, ProgressBarVectorDrawable loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.loader = loader;
  }
}
