/*
 * Maps the phone dialog's views into an eight-slot array once, during construction, casts each
 * slot to its field type and passes the views up in parameter order. There are no variables and no
 * observed fields, so the binding cycle only sets and clears a single dirty flag and never touches
 * a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for dialog_update_profile_phone: the root ConstraintLayout is slot 0, the named views follow.
 */
public class DialogUpdateProfilePhoneBindingImpl extends DialogUpdateProfilePhoneBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ids run from 1 to 7 in the same order as the parent constructor's view parameters, so slot n
    // feeds view argument n.
    viewIds.put(R.id.acceptButton, 1);
    viewIds.put(R.id.cancelButton, 2);
    viewIds.put(R.id.countryCodeButton, 3);
    viewIds.put(R.id.countryCodeTitle, 4);
    viewIds.put(R.id.emptyInput, 5);
    viewIds.put(R.id.headerCancelButton, 6);
    viewIds.put(R.id.phoneInput, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public DialogUpdateProfilePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the array size: slot 0 for the root plus the seven ids above. The size must be at
    // least the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  private DialogUpdateProfilePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 2 and 6 are all MaterialButtons, and slots 5 and 7 are both TextInputLayouts, so a
    // wrong index there compiles and fails only in behaviour.
    super(bindingComponent, root, 0,
        (MaterialButton) bindings[1],
        (MaterialButton) bindings[2],
        (AppCompatButton) bindings[3],
        (MaterialTextView) bindings[4],
        (TextInputLayout) bindings[5],
        (MaterialButton) bindings[6],
        (TextInputLayout) bindings[7]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag used to locate the root before the binding registers itself on that view.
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
      // True from construction until the scheduled pass calls executeBindings.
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
