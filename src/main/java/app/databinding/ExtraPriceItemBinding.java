/*
 * Binds a small layout with no variables and no includes. The constructor maps three slots (the
 * root ConstraintLayout at 0, the checkbox at 1 and the price text at 2), passes the two child
 * views to ExtraPriceBindingBase, clears the root's tag and marks everything dirty. After that,
 * executeBindings() only resets mDirtyFlags, and hasPendingBindings() reports whether that reset
 * has happened since the last invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

public class ExtraPriceItemBinding extends ExtraPriceBindingBase  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialExtra, 1);
        sViewsWithIds.put(R.id.extraPrice, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ExtraPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtraPriceItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // The arguments are not in slot order: bindings[2] comes before bindings[1]. The casts
        // must match the base constructor's parameter types in this order.
        super(bindingComponent
                , root
                , 0
                , (MaterialTextView) bindings[2]
                , (AppCompatCheckBox) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is reset to null after mapping, and setRootTag then records this binding
        // on root so DataBindingUtil.getBinding(root) can return it.
        rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks pending work. hasPendingBindings() returns true until executeBindings() sets the flags back to 0.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports the variable as unused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
