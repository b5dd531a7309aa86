/*
 * Binds a layout of six views found by id, and the root is handed to the base class along with
 * them. There are no variables or includes, so each binding pass only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class DonationBinding extends ContentCheckoutDonationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 6, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dominos.northcy.R.id.donationTitle, 1);
        sViewsWithIds.put(com.dominos.northcy.R.id.tipCard, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.donationImage, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.donationSubTitle, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.donationRecycler, 6);
    }

    public DonationBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DonationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base constructor as the sixth view argument. The views
        // from slots 1 to 6 fill the other parameters in the base's order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[1]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[2]
            );
        // rootLayout is not declared here, so it is inherited. This line needs the base
        // constructor to have set it, or it throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
