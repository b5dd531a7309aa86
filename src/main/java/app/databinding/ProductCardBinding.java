/*
 * Binds a card layout whose only content is an included content_product layout. mapBindings yields
 * two slots, the card in slot 0 and the included binding in slot 1, which is registered as a
 * child. Each rebind clears this binding's flag and then runs the child's bindings, and
 * invalidateAll and hasPendingBindings also reach through to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;

public class ProductCardBinding extends ProductCardBindingBase {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"content_product"}, new int[]{1}, new int[]{R.layout.content_product});
        // No view needs an id lookup: slot 0 is the root, and slot 1 is filled by the include
        // declared on slot 0.
        viewIds = null;
    }

    private final MaterialCardView cardView;
    private long dirtyFlags = -1;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 1,
                (IncludedContentBinding) args[1]);
        cardView = (MaterialCardView) args[0];
        cardView.setTag(null);
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flag reset, so the included layout is brought up to date in the same
        // pass.
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Even with this binding's own flags at 0, pending work can still come from the included
        // layout.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        content.invalidateAll();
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
