/*
 * Binds an option card rooted in a MaterialCardView, with no variables and no includes. The
 * constructor maps nine slots (the card at 0 and eight id-tagged views at 1 to 8), passes the
 * eight child views to MaterialSelectionBinding, keeps the card itself as cardRoot and marks the
 * binding dirty. executeBindings() only clears mDirtyFlags, so after the first pass
 * hasPendingBindings() stays false until invalidateAll() is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class OptionCardBinding extends MaterialSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.toggleBtn, 3);
        sViewsWithIds.put(R.id.headerBottomBarrier, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.extraInfoBarrier, 6);
        sViewsWithIds.put(R.id.materialRecycler, 7);
        sViewsWithIds.put(R.id.selections, 8);
    }
    // views
    private final MaterialCardView cardRoot;
    /**
     * Starts at -1, so the binding is pending from construction. The constructor's invalidateAll()
     * replaces it with 1, which is still nonzero.
     */
    private long mDirtyFlags = -1;

    public OptionCardBinding(
            androidx.databinding.DataBindingComponent bindingComponent
            , View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot numbers. The two Barriers arrive
        // as 6 then 4, and the adjacent AppCompatTextViews 8 and 1 could be swapped and still
        // compile.
        super(bindingComponent
                , root
                , 0
                , (Barrier) bindings[6]
                , (Barrier) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (MaterialTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[3]
        );
        cardRoot = (MaterialCardView) bindings[0];
        cardRoot.setTag(null);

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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only invalidateAll() marks this binding dirty.
        return false;
    }
}
