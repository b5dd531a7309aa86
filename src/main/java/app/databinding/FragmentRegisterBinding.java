/*
 * Binds a register screen with fifteen view slots, no included layouts and no data variables. The
 * public constructor lets mapBindings fill the slots. The private one casts them into the
 * superclass fields and marks the binding dirty, and the remaining methods only track and clear
 * that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;

public class FragmentRegisterBinding extends BaseRegisterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no child layouts. Slot 0 is the root, and slots 1 to 14
    // come from the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_05_vertical, 1);
    sViewsWithIds.put(R.id.gl_95_vertical, 2);
    sViewsWithIds.put(R.id.bottomSheet, 3);
    sViewsWithIds.put(R.id.gl_50_vertical, 4);
    sViewsWithIds.put(R.id.loyaltyContainer, 5);
    sViewsWithIds.put(R.id.logo, 6);
    sViewsWithIds.put(R.id.loyaltyTitle, 7);
    sViewsWithIds.put(R.id.refCodeInput, 8);
    sViewsWithIds.put(R.id.refCodeEdt, 9);
    sViewsWithIds.put(R.id.consentTitle, 10);
    sViewsWithIds.put(R.id.consentRecycler, 11);
    sViewsWithIds.put(R.id.continueButton, 12);
    sViewsWithIds.put(R.id.signUpTitle, 13);
    sViewsWithIds.put(R.id.signIn, 14);
  }
  /**
   * Starts at -1L so every bit reads as dirty. The constructor's invalidateAll() then sets 1L, and
   * any nonzero value makes hasPendingBindings() return true.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public FragmentRegisterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order rather than slot order. The first argument
    // is slot 3, the bottomSheet layout, and the continue button comes from slot 12 as the fourth
    // argument. Zero observed local fields matches onFieldChange never reacting.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[10], (com.google.android.material.button.MaterialButton) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * There is nothing to assign, so executing bindings only marks the binding clean until the next
   * invalidateAll() sets the flag again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
