/*
 * Binds one offer row. The constructor maps its seven named views into an eight-slot array and
 * hands them to OfferMenuItemBinding in that class's parameter order. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. With no variables or observable fields, a rebind does nothing but
 * clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds list_item_offer_menu: one offer with its image, badge, name, price and select button.
 */
public class OfferMenuItemBindingImpl extends OfferMenuItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 1);
        viewIds.put(R.id.gl_95_vertical, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.badge, 4);
        viewIds.put(R.id.name, 5);
        viewIds.put(R.id.price, 6);
        viewIds.put(R.id.selectBtn, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public OfferMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private OfferMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Arguments follow the superclass parameter order, not the slot numbers: name from slot 5
        // comes first, then the two guidelines from slots 1 and 2.
        super(bindingComponent, root, 0,
                (MaterialTextView) args[5],
                (Guideline) args[1],
                (Guideline) args[2],
                (AppCompatImageView) args[3],
                (AppCompatImageView) args[4],
                (MaterialTextView) args[6],
                (MaterialButton) args[7]);
        rootLayout = (ConstraintLayout) args[0];
        // Clears the root's tag after mapping.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to compute, so running the bindings only marks the state clean; the
            // lock pairs this reset with the write in invalidateAll.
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
            dirtyFlags = 1L;
        }
        // Schedules a later pass that calls executeBindings, which resets the flag to 0.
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
