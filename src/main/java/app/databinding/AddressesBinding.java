/*
 * Binds a layout that includes layout_progress. mapBindings builds a 15-slot array in which slot 1
 * holds the included binding and slots 2 to 14 hold views found by id, and all of these go to the
 * base constructor. The included binding is then registered as a child, and every dirty check,
 * invalidation and binding pass also reaches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the address list screen. The progress include is passed to the base class, which holds it
 * as emptyStateBinding.
 */
public class AddressesBinding extends AddressesBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {  
        // Fifteen slots: the root in 0, the include in 1, and thirteen id slots from 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 contains one include of layout_progress, whose binding
        // goes to slot 1.
        sIncludes.setIncludes(0
              , new String[]{"layout_progress"}
              , new int[]{1}
              , new int[]{
                  com.dominos.northcy.R.layout.layout_progress}
            );
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because the include takes slot 1.
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_10_vertical, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_90_vertical, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.headerTitle, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.headerCancelButton, 6);
        sViewsWithIds.put(com.dominos.northcy.R.id.noAddressesContainer, 7);
        sViewsWithIds.put(com.dominos.northcy.R.id.noAddressesTitle, 8);
        sViewsWithIds.put(com.dominos.northcy.R.id.emptyAddressImage, 9);
        sViewsWithIds.put(com.dominos.northcy.R.id.addAddressesHere, 10);
        sViewsWithIds.put(com.dominos.northcy.R.id.arrowAddressImage, 11);
        sViewsWithIds.put(com.dominos.northcy.R.id.scrollView, 12);
        sViewsWithIds.put(com.dominos.northcy.R.id.addressesRecycler, 13);
        sViewsWithIds.put(com.dominos.northcy.R.id.addNewAddressButton, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AddressesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and the two nulls fill base parameters
        // that get no view here. Arguments follow the parameter order, so slot 14 comes second and
        // the include in slot 1 comes thirteenth.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[10]
            , (MaterialButton) bindings[14]
            , (RecyclerView) bindings[13]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , null
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , null
            , (MaterialButton) bindings[6]
            , (MaterialTextView) bindings[5]
            , (LayoutProgressBinding) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (MaterialTextView) bindings[8]
            , (ScrollView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Relies on the emptyStateBinding the base assigned from slot 1, and must run before
        // invalidateAll.
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        // Marks this binding and the included one dirty, then schedules the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass instead of on its own
        // schedule.
        executeBindingsOn(emptyStateBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending even after its own flags
        // are cleared.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the value is 0x2 rather than 0x1, but only whether it is nonzero is ever
            // tested.
            mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on so the include is rebound in the same pass.
        emptyStateBinding.invalidateAll();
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
