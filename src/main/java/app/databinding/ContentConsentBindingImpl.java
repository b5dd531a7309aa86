/*
 * Binds the consent layout by finding its views once, during construction, and handing them to the
 * parent class in that class's parameter order. No variables are declared and no fields are
 * observed. A rebind therefore changes no views and only clears the dirty flag, and the progress
 * bar and list are left to the code that drives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for content_consent: the root ConstraintLayout is slot 0, the named views slots 1 to 4.
 */
public class ContentConsentBindingImpl extends ContentConsentBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers follow the order of these puts, not the order of the parent constructor's
    // parameters.
    viewIds.put(R.id.consentTitle, 1);
    viewIds.put(R.id.consentProgress, 2);
    viewIds.put(R.id.consentsLayout, 3);
    viewIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Every bit set marks the whole binding dirty until the first pass.
   */
  private long dirtyFlags = -1L;

  public ContentConsentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ContentConsentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the progress bar first, so slot 2 comes before slot 1. The consents
    // container and the root share the ConstraintLayout type, so mixing up slots 3 and 0 would
    // compile and run with the wrong view.
    super(bindingComponent, root, 0,
        (ProgressBar) bindings[2],
        (MaterialTextView) bindings[1],
        (ConstraintLayout) bindings[3],
        (RecyclerView) bindings[4]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending; invalidateAll sets bit 0 and executeBindings resets the
      // whole value.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
