/*
 * Binds the main activity scaffold, which nests three included layouts, each with its own binding.
 * The constructor maps views and includes into a seven-slot array, passes them up, and links each
 * included binding to this one. After that, invalidateAll, executeBindings and hasPendingBindings
 * act on this binding's own flag and then on the three included bindings, so one call on the
 * scaffold reaches the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dominos.northcy.R;

/**
 * Binding for activity_main: the DrawerLayout root is slot 0 and holds the navigation drawer
 * include (slot 2); the CoordinatorLayout (slot 1, found by its binding tag) holds the app bar
 * (slot 3) and progress (slot 4) includes and the refresh layout with the fragment container.
 */
public class DrawerScaffoldBindingImpl extends DrawerScaffoldBinding {
  /**
   * Sized to the seven slots; entry n lists the layouts included directly under the view in slot
   * n.
   */
  private static final IncludedLayouts includes = new IncludedLayouts(7);
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The include names, target slots and layout ids line up by array index.
    includes.setIncludes(0, new String[] {"layout_navigation_drawer"}, new int[] {2},
        new int[] {R.layout.layout_navigation_drawer});
    includes.setIncludes(1, new String[] {"app_bar_main", "layout_progress"}, new int[] {3, 4},
        new int[] {R.layout.app_bar_main, R.layout.layout_progress});
    viewIds.put(R.id.refreshLayout, 5);
    viewIds.put(R.id.fragmentContainer, 6);
  }

  private long dirtyFlags = -1L;

  public DrawerScaffoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private DrawerScaffoldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 to 4 hold the included layouts' bindings rather than views, which is why they are
    // cast to binding types. The 3 is the local field count.
    super(bindingComponent, root, 3,
        (DrawerLayout) bindings[0],
        (FragmentContainerView) bindings[6],
        (NavigationDrawerBindingBase) bindings[2],
        (CoordinatorLayout) bindings[1],
        (LayoutProgressBinding) bindings[4],
        (SwipeRefreshLayout) bindings[5],
        (AppBarMainBinding) bindings[3]);
    // These read fields the parent just set from the slots, so they must come after the super
    // call. Linking makes each included binding rebind as part of this one.
    setContainedBinding(drawerBinding);
    setContainedBinding(progressBinding);
    setContainedBinding(appBarBinding);
    drawerLayout.setTag(null);
    coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The included bindings run after this flag is cleared, in the order drawer, progress, app
    // bar.
    executeBindingsOn(drawerBinding);
    executeBindingsOn(progressBinding);
    executeBindingsOn(appBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Only this binding's own flag is read under the lock. Any pending included binding also makes
    // the scaffold pending.
    return drawerBinding.hasPendingBindings() || progressBinding.hasPendingBindings()
        || appBarBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is 1L << 3, above the three local fields.
      dirtyFlags = 0x8L;
    }
    // Marks each included binding dirty too, so the next pass rebinds all of them along with the
    // scaffold.
    drawerBinding.invalidateAll();
    progressBinding.invalidateAll();
    appBarBinding.invalidateAll();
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
