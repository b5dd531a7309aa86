/*
 * Binds the phone action dialog layout, which has no includes and no variables. mapBindings fills
 * 12 slots from the inflated tree using the id table, and the private constructor passes them to
 * ActionFormBinding. The bind cycle only sets and clears a dirty flag, because no binding
 * expression writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PhoneActionDialogBinding extends ActionFormBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // There are no included layouts, so mapBindings gets null here and the slots hold only the
        // root and the mapped views.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_05_vertical, 1);
        VIEW_IDS.put(R.id.gl_95_vertical, 2);
        VIEW_IDS.put(R.id.gl_50_horizontal, 3);
        VIEW_IDS.put(R.id.gl_50_vertical, 4);
        VIEW_IDS.put(R.id.invBtn, 5);
        VIEW_IDS.put(R.id.titleText, 6);
        VIEW_IDS.put(R.id.headerCancelButton, 7);
        VIEW_IDS.put(R.id.phoneInput, 8);
        VIEW_IDS.put(R.id.phoneEdt, 9);
        VIEW_IDS.put(R.id.leftButton, 10);
        VIEW_IDS.put(R.id.rightButton, 11);
    }
    // views
    private final ConstraintLayout rootLayout;

    public PhoneActionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private PhoneActionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ActionFormBinding's parameters, not slot order: slot 7 goes fifth
        // and slot 5 sixth. The four MaterialButton arguments share one type, so a misordering
        // still compiles.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[10]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (MaterialButton) bindings[11]
            , (MaterialTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, only this binding's own flag bits can make it pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view takes a value from a binding expression.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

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
