/*
 * Binds a one-button item layout: slot 1 holds the selectTipBtn text view, which goes to the
 * superclass, and slot 0 holds the root ConstraintLayout kept here. Construction maps both slots,
 * tags the root with this binding and marks it dirty. Since there are no variables or observed
 * fields, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

public class SelectTipItemBinding extends SelectTipItemBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.selectTipBtn, 1);
    }

    /**
     * -1 means every bit is set, so the binding is pending from the start; the constructor then
     * narrows it to 1.
     */
    private long dirtyFlags = -1;
    public SelectTipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sparseIds));
    }

    private SelectTipItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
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
        // Schedules a pass that will call executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Always returns false; with 0 local fields, nothing observed can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
