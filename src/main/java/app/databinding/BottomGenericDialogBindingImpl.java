/*
 * Finds the generic bottom dialog's views and passes them to BottomGenericDialogBinding.
 * mapBindings walks the inflated tree and fills a twelve-slot array, putting each view whose id is
 * in viewIds at its slot. The private constructor passes slots 1 to 11 in order to the parent's
 * constructor and keeps slot 0 as the root. There are no variables, so dirtyFlags only marks a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for dialog_bottom_generic: six guidelines, the header close button (tertiaryButton),
 * title, message, and the left (secondaryButton) and right (primaryButton) buttons.
 */
public class BottomGenericDialogBindingImpl extends BottomGenericDialogBinding {
  /**
   * Each id maps to one slot; slots must be unique and below the array size passed to mapBindings.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.topGuideline, 1);
    viewIds.put(R.id.startGuideline, 2);
    viewIds.put(R.id.centerGuideline, 3);
    viewIds.put(R.id.endGuideline, 4);
    viewIds.put(R.id.bottomGuideline, 5);
    viewIds.put(R.id.extraGuideline, 6);
    viewIds.put(R.id.primaryButton, 7);
    viewIds.put(R.id.secondaryButton, 8);
    viewIds.put(R.id.tertiaryButton, 9);
    viewIds.put(R.id.titleText, 10);
    viewIds.put(R.id.messageText, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public BottomGenericDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids in viewIds, so adding an id means raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private BottomGenericDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails with
    // ClassCastException; an id missing from the layout leaves its slot null.
    super(bindingComponent, root, 0,
        (Guideline) bindings[1],
        (Guideline) bindings[2],
        (Guideline) bindings[3],
        (Guideline) bindings[4],
        (Guideline) bindings[5],
        (Guideline) bindings[6],
        (MaterialButton) bindings[7],
        (MaterialButton) bindings[8],
        (MaterialButton) bindings[9],
        (MaterialTextView) bindings[10],
        (MaterialTextView) bindings[11]);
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
