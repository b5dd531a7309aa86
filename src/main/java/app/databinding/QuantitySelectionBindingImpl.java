/*
 * Finds the quantity selector's card, two texts and two icons by id and passes all of them, the
 * root included, to QuantitySelectionBinding. The layout has no variables or observed fields, so
 * the only state is a dirty flag. invalidateAll() sets it and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds layout_quantity_selection: the card root with the quantity, its label and the two icons
 * that lower and raise it.
 */
public class QuantitySelectionBindingImpl extends QuantitySelectionBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // leadingIcon through trailingIcon take slots 1 to 4 after the root card at slot 0. The
        // size 5 given to mapBindings must stay one more than the highest slot.
        viewIds.put(R.id.leadingIcon, 1);
        viewIds.put(R.id.primaryText, 2);
        viewIds.put(R.id.secondaryText, 3);
        viewIds.put(R.id.trailingIcon, 4);
    }

    private long dirtyFlags = -1;

    public QuantitySelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private QuantitySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Unlike the other layouts here, slot 0, the root card, goes to the superclass instead of
        // a private field. The arguments follow the superclass order: the card, the texts at slots
        // 2 and 3, then the icons at slots 1 and 4.
        super(bindingComponent, root, 0,
                (MaterialCardView) args[0],
                (AppCompatTextView) args[2],
                (AppCompatTextView) args[3],
                (AppCompatImageView) args[1],
                (AppCompatImageView) args[4]);
        // The root's tag is cleared through the inherited cardView field, since this class holds
        // no private root field.
        cardView.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. Writing 1 is enough because only that
            // distinction is tested.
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
