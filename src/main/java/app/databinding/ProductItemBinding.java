/*
 * Binds the product list item to its views. viewsWithIds places fourteen id'd views into slots 1
 * to 14, and the root layout is found by its tag at slot 0. The private constructor hands the
 * slots to the superclass in the order its parameters expect. Nothing is bound from data, so the
 * single dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProductItemBinding extends IncludedContentBinding {

  /**
   * No included layouts.
   */
  private static final IncludedLayouts includes = null;

  /**
   * Slot numbers here must match the casts in the private constructor. A view placed in the wrong
   * slot fails at its cast with ClassCastException.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * -1 marks every bit dirty until the first executeBindings runs.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.gl_28_vertical, 1);
    viewsWithIds.put(R.id.gl_66_vertical, 2);
    viewsWithIds.put(R.id.imageHalf, 3);
    viewsWithIds.put(R.id.image, 4);
    viewsWithIds.put(R.id.newBadge, 5);
    viewsWithIds.put(R.id.veggyBadge, 6);
    viewsWithIds.put(R.id.spicyBadge, 7);
    viewsWithIds.put(R.id.fastingBadge, 8);
    viewsWithIds.put(R.id.badgeRightBarrier, 9);
    viewsWithIds.put(R.id.name, 10);
    viewsWithIds.put(R.id.doughDescription, 11);
    viewsWithIds.put(R.id.description, 12);
    viewsWithIds.put(R.id.price, 13);
    viewsWithIds.put(R.id.selectBtn, 14);
  }

  /**
   * 
   * @param bindingComponent bindingComponent
   * @param view view
   */
  public ProductItemBinding(DataBindingComponent bindingComponent, View view) {
    // 15 slots: slot 0 for the root plus slots 1 to 14 for the views with ids.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 15,
            includes,
            viewsWithIds));
  }

  private ProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order; for example the barrier
    // from slot 9 comes first and the root layout from slot 0 comes twelfth.
    super(bindingComponent, view, 0,
        (Barrier) bindings[9],
        (MaterialTextView) bindings[12],
        (MaterialTextView) bindings[11],
        (AppCompatImageView) bindings[8],
        (Guideline) bindings[1],
        (Guideline) bindings[2],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[3],
        (MaterialTextView) bindings[10],
        (AppCompatImageView) bindings[5],
        (MaterialTextView) bindings[13],
        (ConstraintLayout) bindings[0],
        (MaterialButton) bindings[14],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[6]);
    // Removes the tag that mapBindings used to find the root layout.
    rootLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and schedules a rebind, which only clears the flag.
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, because the layout has none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
