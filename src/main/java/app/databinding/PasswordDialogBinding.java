/*
 * Binds a password dialog layout that has no variables and no included layouts. mapBindings places
 * the root and 13 id-mapped views into 14 slots, the private constructor casts them into
 * PasswordDialogBindingBase's fields, and a rebind only toggles dirtyFlags. Because nothing is
 * bound to data, executeBindings makes no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PasswordDialogBinding extends PasswordDialogBindingBase {

    /**
     * Null because the layout includes no other layouts, which is why no child binding is
     * registered or rebound.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is not listed because the root is found by its binding tag. The ids fill slots 1
        // to 13, giving the 14 passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 1);
        viewIds.put(R.id.gl_95_vertical, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.message, 4);
        viewIds.put(R.id.headerCancelButton, 5);
        viewIds.put(R.id.passInput, 6);
        viewIds.put(R.id.passEdt, 7);
        viewIds.put(R.id.confirmPassInput, 8);
        viewIds.put(R.id.confirmPEdt, 9);
        viewIds.put(R.id.firstValidationText, 10);
        viewIds.put(R.id.secondValidationText, 11);
        viewIds.put(R.id.thirdValidationText, 12);
        viewIds.put(R.id.acceptButton, 13);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        // localFieldCount is 0 because no fields are observed. Each cast must match the view type
        // at its slot; for example, slot 13 from R.id.acceptButton must be a MaterialButton.
        super(bindingComponent, root, 0,
                (MaterialButton) args[13],
                (TextInputEditText) args[9],
                (TextInputLayout) args[8],
                (AppCompatCheckedTextView) args[10],
                (Guideline) args[1],
                (Guideline) args[2],
                (MaterialButton) args[5],
                (MaterialTextView) args[4],
                (TextInputEditText) args[7],
                (TextInputLayout) args[6],
                (AppCompatCheckedTextView) args[11],
                (AppCompatCheckedTextView) args[12],
                (MaterialTextView) args[3]);
        rootLayout = (ConstraintLayout) args[0];
        // Clears the root's mapping tag, then setRootTag links the view back to this binding
        // before invalidateAll schedules the first pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, because invalidateAll sets the
        // flags to 1.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
