/*
 * Binds the basket layout by finding its views once, during construction, and storing them in a
 * two-slot array. The RecyclerView goes up to the parent class and the root is kept here. The
 * layout has no variables and no observable fields, so a rebind does no view work and only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;

/**
 * Binding for -: the root ConstraintLayout is slot 0, the named views follow.
 */
public class ContentCheckoutBasketBindingImpl extends ContentCheckoutBasketBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The value is the array slot mapBindings fills for this id; it must match the index the
    // private constructor casts.
    viewIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  public ContentCheckoutBasketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ContentCheckoutBasketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, before this binding is registered on that
    // view.
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules a pass; hasPendingBindings stays true until that pass runs.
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
