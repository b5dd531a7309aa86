/*
 * Finds the app bar's views and hands them to AppBarMainBinding. mapBindings fills a two-slot
 * array from viewIds, and the private constructor casts slot 1 to the toolbar for the parent and
 * keeps slot 0 as the root. The layout has no variables or observed fields, so dirtyFlags only
 * records whether a rebind is pending: invalidateAll sets it to 1 and schedules one, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for app_bar_main: the AppBarLayout root is slot 0, the toolbar slot 1.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.toolbar, 1);
  }

  @NonNull
  private final AppBarLayout appBar;
  private long dirtyFlags = -1L;

  public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
    appBar = (AppBarLayout) bindings[0];
    appBar.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings returns true until the scheduled pass runs
    // executeBindings.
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
