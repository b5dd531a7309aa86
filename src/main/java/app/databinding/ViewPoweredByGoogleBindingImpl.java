/*
 * Binding for the attribution view, with nothing to bind. The constructor passes the root straight
 * to the base without mapBindings. The dirty flag only tracks whether a rebind requested by
 * invalidateAll has run yet.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_powered_by_google: its root is its only view, so there is nothing to map.
 */
public class ViewPoweredByGoogleBindingImpl extends ViewPoweredByGoogleBinding {
  private long dirtyFlags = -1L;

  public ViewPoweredByGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Clears the root's tag before setRootTag stores this binding there.
    root.setTag(null);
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
      // Compared inside the lock so the result agrees with writes made under it.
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
