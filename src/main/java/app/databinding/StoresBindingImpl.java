/*
 * Binds the stores screen layout to typed view fields and keeps the included progress layout's
 * binding in step with it. The public constructor has mapBindings walk the view tree into a
 * 12-slot array. Slot 0 is the root, slot 1 the included progress binding, and slots 2 to 11 the
 * views keyed in viewIds. The private constructor casts each slot into the base's fields.
 * Rebinding flows from parent to child: invalidateAll, hasPendingBindings and executeBindings each
 * also act on headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds fragment_stores: the store list with its two actions, a container for a nested screen and
 * the included layout_progress.
 */
public class StoresBindingImpl extends StoresBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // The 12 must stay one more than the highest slot used, 11 here. setIncludes says the view
        // in slot 0 holds the progress layout, whose binding lands in slot 1.
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1},
                new int[]{R.layout.layout_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 2);
        viewIds.put(R.id.gl_50_vertical, 3);
        viewIds.put(R.id.gl_95_vertical, 4);
        viewIds.put(R.id.backButton, 5);
        viewIds.put(R.id.titleText, 6);
        viewIds.put(R.id.scrollView, 7);
        viewIds.put(R.id.storesList, 8);
        viewIds.put(R.id.primaryButton, 9);
        viewIds.put(R.id.secondaryButton, 10);
        viewIds.put(R.id.fragmentContainer, 11);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public StoresBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private StoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // The 1 sizes the base's table of observed fields to one entry. Each cast must match the
        // base parameter at its position, not the slot order.
        super(bindingComponent, root, 1,
                (MaterialButton) args[9],
                (AppCompatImageButton) args[5],
                (Guideline) args[2],
                (Guideline) args[3],
                (Guideline) args[4],
                (MaterialButton) args[10],
                (MaterialTextView) args[6],
                (FragmentContainerView) args[11],
                (LayoutProgressBinding) args[1],
                (ScrollView) args[7],
                (RecyclerView) args[8]);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        // Registers the included binding as a child so it follows this binding's lifecycle owner.
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the child's pending bindings run, so the progress
        // layout updates in the same pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, so a change pending only in the progress layout
        // still counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; requestRebind then schedules
            // executeBindings, which clears it.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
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
