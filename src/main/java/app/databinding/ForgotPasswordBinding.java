/*
 * Binds a layout with text input views that includes layout_progress. Unlike in AddressesBinding,
 * the included binding is kept in a private field here, and the base never receives slot 1. Each
 * dirty check, invalidation and binding pass handles this binding's own flag first and then
 * forwards to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ForgotPasswordBinding extends ForgotPasswordBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {  
        // Eleven slots: the root in 0, the include in 1, and ids in 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
              , new String[]{"layout_progress"}
              , new int[]{1}
              , new int[]{
                  com.dominos.northcy.R.layout.layout_progress}
            );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_10_vertical, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_90_vertical, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.bottomSheet, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.logo, 6);
        sViewsWithIds.put(com.dominos.northcy.R.id.emailTitle, 7);
        sViewsWithIds.put(com.dominos.northcy.R.id.emailInput, 8);
        sViewsWithIds.put(com.dominos.northcy.R.id.emailEdt, 9);
        sViewsWithIds.put(com.dominos.northcy.R.id.forgotPasswordNextButton, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Set once in the constructor, and assumed non-null by hasPendingBindings, invalidateAll and
     * executeBindings.
     */
    private final LayoutProgressBinding progressLayout;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null fills one base parameter that gets no view from this layout. Slot 1 is never
        // passed to the base, and the other arguments follow its parameter order, so slot 4 comes
        // first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (MaterialTextView) bindings[7]
            , (MaterialButton) bindings[10]
            , null
            , (Guideline) bindings[2]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[6]
            );
        // Must run before invalidateAll below, which calls progressLayout.invalidateAll and would
        // throw on a null field.
        this.progressLayout = (LayoutProgressBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.progressLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding reporting pending even when its own flags
        // are zero.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the invalidation on so the include is rebound in the same scheduled pass.
        progressLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
