/*
 * Binds the product list screen, whose top selections layout includes the same selection layout
 * twice. includes tells mapBindings that the view in slot 1 contains those two includes, at slots
 * 2 and 3. The constructor registers both child bindings as contained in this one.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's flag and then
 * on both children, so the screen is pending or invalidated as a whole.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;

public class ProductsListBinding extends FragmentProductListBinding {

  /**
   * Sized 9, matching the 9 binding slots passed to mapBindings.
   */
  private static final IncludedLayouts includes = new IncludedLayouts(9);

  private static final SparseIntArray viewsWithIds;

  static {
    // The view in slot 1 holds two includes of the same layout; their bindings go to slots 2 and
    // 3.
    includes
        .setIncludes(
            1,
            new String[] {"pizza_selection", "pizza_selection"},
            new int[] {2, 3},
            new int[] {R.layout.pizza_selection, R.layout.pizza_selection});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.gl_20_vertical, 4);
    viewsWithIds.put(R.id.scrollView, 5);
    viewsWithIds.put(R.id.gl_50_vertical, 6);
    viewsWithIds.put(R.id.topSelections, 7);
    viewsWithIds.put(R.id.productsRecycler, 8);
  }

  private final ConstraintLayout rootLayout;
  private final ConstraintLayout topSelectionsLayout;
  private long dirtyFlags = -1L;

  /**
   *
   * @param bindingComponent bindingComponent
   * @param view view
   */
  public ProductsListBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 9,
            includes, viewsWithIds));
  }

  private ProductsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A localFieldCount of 2 reserves one local field for each of the two included bindings.
    super(bindingComponent, view, 2,
        (Guideline) bindings[4],
        (Guideline) bindings[6],
        (BaseItemSelectBinding) bindings[3],
        (BaseItemSelectBinding) bindings[2],
        (RecyclerView) bindings[8],
        (NestedScrollView) bindings[5],
        (Barrier) bindings[7]);
    // Makes this binding the container of the included binding, so the child's rebind requests go
    // through this one.
    setContainedBinding(firstList);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    topSelectionsLayout = (ConstraintLayout) bindings[1];
    topSelectionsLayout.setTag(null);
    // Same registration for the other included binding, done after the root tags are cleared.
    setContainedBinding(secondList);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs any pending bindings of both included layouts now, so they update in the same pass as
    // this one.
    ViewDataBinding.executeBindingsOn(secondList);
    ViewDataBinding.executeBindingsOn(firstList);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks only this binding's own flag under the lock. The children are asked afterwards,
      // outside it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (secondList.hasPendingBindings()) {
      return true;
    }
    if (firstList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks this binding pending; this one sets bit 2.
      dirtyFlags = 4;
    }
    // Invalidating the children first means their pending state is already set when this binding's
    // rebind runs.
    secondList.invalidateAll();
    firstList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
