/*
 * Binds a layout of one guideline and eight image views found by id. There are no variables,
 * includes or expressions. Construction maps the views and hands them to the base, then schedules
 * a pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MeterBinding extends MeterBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 9 and the root takes slot 0, so there are ten slots in all.
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 1);
        sViewsWithIds.put(com.dominos.northcy.R.id.meterBackgroundImage, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.meterBackgrounInnerImage, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.stateOneImage, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.stateTwoImage, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.stateThreeImage, 6);
        sViewsWithIds.put(com.dominos.northcy.R.id.stateFourImage, 7);
        sViewsWithIds.put(com.dominos.northcy.R.id.stateFiveImage, 8);
        sViewsWithIds.put(com.dominos.northcy.R.id.stateSixImage, 9);
    }
    // views
    private final ConstraintLayout rootLayout;

    public MeterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: stateOneImage in slot 4 is
        // the sixth argument, and slot 3 comes before slot 2. A swap of two image arguments still
        // compiles, since all eight are cast to AppCompatImageView.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            );
        // Slot 0 is the root that mapBindings placed there.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first pass runs.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the 0 passed to the base), so nothing here ever
        // triggers a rebind.
        return false;
    }
}
