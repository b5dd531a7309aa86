/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. With no include table and no
 * id table, mapBindings fills a one-slot array. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag, and invalidateAll only sets it and schedules a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

/**
 * Binds content_product_details, a part of the product-details dialog that maps no views.
 */
public class ContentProductDetailsBindingImpl extends ContentProductDetailsBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Both tables stay null, so mapBindings records only the root in slot 0.
        includes = null;
        viewIds = null;
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ContentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private ContentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0);
        // The cast throws if the layout's root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Always false, since zero local fields were passed to the parent class and nothing is
        // observed.
        return false;
    }
}
