/*
 * Binds a card with a header text, a change button and a plain View with id line, placed above an
 * included content_product layout. The binding maps six slots into CardButtonBinding's fields and
 * registers the include as a child binding. A rebind clears dirtyFlags and then runs the child; no
 * variables or field changes are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ProductHeaderCardBinding extends CardButtonBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Uses six slots: 0 is the card, 1 is the ConstraintLayout holding the include, 2 is the
        // included binding, and 3 to 5 come from viewIds.
        includes = new IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"content_product"}, new int[]{2}, new int[]{R.layout.content_product});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 3);
        viewIds.put(R.id.changeBtn, 4);
        viewIds.put(R.id.line, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ProductHeaderCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ProductHeaderCardBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 1,
                (MaterialButton) args[4],
                (MaterialCardView) args[0],
                (AppCompatTextView) args[3],
                (View) args[5],
                (IncludedContentBinding) args[2]);
        // card and rootLayout lose their mapping tags. The child is attached before invalidateAll
        // so that its invalidation reaches this binding's rebind.
        card.setTag(null);
        rootLayout = (ConstraintLayout) args[1];
        rootLayout.setTag(null);
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, so hasPendingBindings reports true until the next
            // executeBindings resets them to 0.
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
