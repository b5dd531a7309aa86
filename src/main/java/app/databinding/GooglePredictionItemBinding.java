/*
 * Binds a layout whose only mapped views are the root ConstraintLayout and one text view, which is
 * passed up to the superclass. Construction collects the views, tags the root with this binding
 * and marks it dirty. Because the layout takes no variables and observes no fields, a binding pass
 * just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

public class GooglePredictionItemBinding extends GooglePredictionItemBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.googlePrediction, 1);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    public GooglePredictionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns two slots, as sparseIds directs: index 0 for the root and index 1
        // for googlePrediction.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, sparseIds));
    }

    private GooglePredictionItemBinding(DataBindingComponent bindingComponent, View root,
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
        // Returns false for every id, telling the caller the variable was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
