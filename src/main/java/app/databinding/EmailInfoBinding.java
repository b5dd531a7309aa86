/*
 * Binds a layout that has no variables. The constructor maps the inflated tree into an 11-slot
 * array, hands nine of those views to ForgotPasswordEmailBinding, keeps the root ConstraintLayout
 * and an included progress layout itself, then calls invalidateAll(). invalidateAll() marks this
 * binding and the included one dirty and requests a rebind. executeBindings() clears the flags and
 * rebinds only the included progress layout, since nothing else is bound here. Every method that
 * touches mDirtyFlags does so under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class EmailInfoBinding extends ForgotPasswordEmailBinding  {

    /**
     * Slot 0, the root, contains one include, layout_progress, and that include's binding is
     * stored at slot 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_progress"},
                new int[] {1}, new int[] {R.layout.layout_progress});
        // Each view id maps to its slot in the bindings array. Slots 2 to 10 follow the root (0)
        // and the include (1), which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_0_vertical, 2);
        sViewsWithIds.put(R.id.gl_10_vertical, 3);
        sViewsWithIds.put(R.id.gl_50_vertical, 4);
        sViewsWithIds.put(R.id.gl_80_vertical, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.emailIcon, 7);
        sViewsWithIds.put(R.id.emailSubTitle, 8);
        sViewsWithIds.put(R.id.emailValue, 9);
        sViewsWithIds.put(R.id.openEmailButton, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LayoutProgressBinding progressBinding;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the first
     * executeBindings(). Any nonzero value means pending.
     */
    private long mDirtyFlags = -1;

    public EmailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (AppCompatImageView) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (MaterialButton) bindings[10]
        );
        progressBinding = (LayoutProgressBinding) bindings[1];
        // Registers the included binding as contained in this one; executeBindings() below then
        // rebinds it through executeBindingsOn.
        setContainedBinding(progressBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll() uses progressBinding.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the included progress layout within this binding's own pass.
        ViewDataBinding.executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's flags are nonzero or the included progress binding's
        // hasPendingBindings() is true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flags before forwarding the call to the included binding, then requestRebind() runs.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        progressBinding.invalidateAll();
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
