/*
 * Binds a layout with a title, an empty state, and a container holding the coupon list, all placed
 * on three guidelines. The empty state is an image and a text in their own container. Construction
 * maps ten slots, passes nine views and two nulls to the superclass, and keeps the root itself.
 * The binding has no variables, so its passes only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

public class ProfileCouponBinding extends ProfileCouponBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 is left for the root, so the nine ids take slots 1 to 9 of the 10 passed to
        // mapBindings.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.gl_05_vertical, 1);
        sparseIds.put(R.id.gl_95_vertical, 2);
        sparseIds.put(R.id.gl_15_vertical, 3);
        sparseIds.put(R.id.couponTitle, 4);
        sparseIds.put(R.id.profileNoCouponsContainer, 5);
        sparseIds.put(R.id.noCouponTitle, 6);
        sparseIds.put(R.id.emptyCouponImage, 7);
        sparseIds.put(R.id.profileCouponContainer, 8);
        sparseIds.put(R.id.profileCouponRecycler, 9);
    }

    private long dirtyFlags = -1;
    public ProfileCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, sparseIds));
    }

    private ProfileCouponBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The fourth and sixth arguments are null, not slots; guideline slots 1, 3 and 2 fill the
        // places around them in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (Guideline) bindings[1]
            , null
            , (Guideline) bindings[3]
            , null
            , (Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // The root is the only view kept here. Clearing its tag and then setting the root tag
        // makes this binding retrievable from the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Returns true while any flag bit is set, for example 1 after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
