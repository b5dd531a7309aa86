/*
 * Binds the game screen, which has a wheel, a pin and logo images, a code input and several
 * buttons. viewsWithIds puts fourteen id'd views into slots 1 to 14, and the root is found by its
 * tag at slot 0. The private constructor passes them to the superclass in its parameter order.
 * With no variables and no observed fields, one dirty flag is the only state: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SpinWheelBinding extends FragmentGameBinding {

  /**
   * No included layouts.
   */
  private static final IncludedLayouts includes = null;
  /**
   * Slot numbers must line up with the casts in the private constructor.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final ConstraintLayout rootLayout;
  /**
   * -1 keeps the binding pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.gl_05_vertical, 1);
    viewsWithIds.put(R.id.gl_95_vertical, 2);
    viewsWithIds.put(R.id.gl_05_horizontal, 3);
    viewsWithIds.put(R.id.scrollView, 4);
    viewsWithIds.put(R.id.gl_01_horizontal, 5);
    viewsWithIds.put(R.id.imagePin, 6);
    viewsWithIds.put(R.id.logoWheelImage, 7);
    viewsWithIds.put(R.id.wheelImage, 8);
    viewsWithIds.put(R.id.gameCardView, 9);
    viewsWithIds.put(R.id.codeInput, 10);
    viewsWithIds.put(R.id.codeEdt, 11);
    viewsWithIds.put(R.id.spinButton, 12);
    viewsWithIds.put(R.id.codeButton, 13);
    viewsWithIds.put(R.id.termsOfUSeButton, 14);
  }

  /**
   *
   * @param bindingComponent bindingComponent
   * @param view view
   */
  public SpinWheelBinding(DataBindingComponent bindingComponent, View view) {
    // 15 slots: the tagged root in slot 0 and 14 views with ids.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 15,
            includes, viewsWithIds));
  }

  private SpinWheelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Argument order is the superclass's: for example the code button in slot 13 comes first and
    // the wheel image in slot 8 comes last.
    super(bindingComponent, view, 0,
        (AppCompatCheckedTextView) bindings[13],
        (TextInputEditText) bindings[11],
        (TextInputLayout) bindings[10],
        (MaterialCardView) bindings[9],
        (Guideline) bindings[5],
        (Guideline) bindings[3],
        (Guideline) bindings[1],
        (Guideline) bindings[2],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[7],
        (NestedScrollView) bindings[4],
        (MaterialButton) bindings[12],
        (AppCompatCheckedTextView) bindings[14],
        (AppCompatImageView) bindings[8]);
    // The root is kept here after its tag is cleared.
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Sets the flag to 1 and requests a rebind; the first pass only resets the flag to 0.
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
      // Read under the same lock that executeBindings and invalidateAll use to write the flag.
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
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never triggers a rebind.
    return false;
  }
}
