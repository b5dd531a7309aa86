/*
 * Maps the loyalty history layout's list into ProfileLoyaltyHistoryBinding. It keeps a single
 * dirty flag, since the layout has no variables or observed fields. The constructor finds the
 * views, stores the root, tags it and calls invalidateAll(). A later executeBindings() clears the
 * flag, and that is all the binding work there is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;

/**
 * Binds fragment_profile_loyalty_history.
 */
public class ProfileLoyaltyHistoryBindingImpl extends ProfileLoyaltyHistoryBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // historyRV takes slot 1 because slot 0 is the root, which gives the array size 2 passed
        // to mapBindings.
        viewIds.put(R.id.historyRV, 1);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ProfileLoyaltyHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ProfileLoyaltyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0,
                (RecyclerView) args[1]);
        // The root sits at slot 0 and is kept only in this class, not passed to the superclass.
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views. Clearing the flag under the lock is the whole pass, and
        // hasPendingBindings() returns false afterward.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is overwritten with 1 rather than combined with its old value. This is
            // enough because only zero versus nonzero is ever tested.
            dirtyFlags = 1L;
        }
        requestRebind();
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
