/*
 * Binds a layout of two guidelines, an image view and a text view found by id. There are no
 * variables, includes or expressions, so a binding pass only clears the flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidedIconTitleBinding extends IconTitleBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 and the root takes slot 0, hence the array size of 5 below.
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_33_vertical, 1);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_66_vertical, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.icon, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.title, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public GuidedIconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuidedIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the arguments are in slot order, 1 through 4, each cast to its widget type. A view
        // of another class under one of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there is nothing else to run.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
