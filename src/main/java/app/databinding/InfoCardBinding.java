/*
 * Binds a card layout with no variables and no includes. The constructor maps eight slots (the
 * root at 0 and seven id-tagged views at 1 to 7) and passes all of them, the root included, to
 * InfoCardBindingBase, keeping no view of its own. After construction the binding stays dirty
 * until executeBindings() clears mDirtyFlags, which is the only work that method does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

public class InfoCardBinding extends InfoCardBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentContainer, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.pinImage, 3);
        sViewsWithIds.put(R.id.bodyText, 4);
        sViewsWithIds.put(R.id.subTitleText, 5);
        sViewsWithIds.put(R.id.arrowImage, 6);
        sViewsWithIds.put(R.id.hintTitleText, 7);
    }
    private long mDirtyFlags = -1;

    public InfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // The order follows the base constructor's parameters, not the slot numbers: bindings[6]
        // comes first and the root, bindings[0], is fifth. The two ConstraintLayouts (2 and 0)
        // could be swapped without a compile error.
        super(bindingComponent
                , root
                , 0
                , (AppCompatImageView) bindings[6]
                , (MaterialTextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[5]
        );
        // rootLayout is not declared in this class, so it is inherited from InfoCardBindingBase,
        // and it must be non-null once the super call returns.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
