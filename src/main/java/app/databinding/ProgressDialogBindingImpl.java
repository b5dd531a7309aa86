/*
 * Locates the progress dialog's views by id and passes four of them to ProgressDialogBinding: a
 * guideline, a cancel button and two text views. The root ConstraintLayout stays in this class.
 * The layout declares no variables, so the only state is the dirty flag, set by invalidateAll()
 * and cleared by executeBindings(). That flag alone decides hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds layout_progress_dialog: a title, a message and a cancel button.
 */
public class ProgressDialogBindingImpl extends ProgressDialogBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slots 1 to 4 follow the root at slot 0, so mapBindings gets size 5. Adding another id
        // would need slot 5 and a size of 6.
        viewIds.put(R.id.gl_50_vertical, 1);
        viewIds.put(R.id.titleText, 2);
        viewIds.put(R.id.messageText, 3);
        viewIds.put(R.id.cancelButton, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Slots are read as 1, 4, 2, 3 to follow the superclass parameter order. The last two
        // arguments are both MaterialTextView, slot 2 (titleText) then slot 3 (messageText).
        // Swapping them would still compile but exchange the two views.
        super(bindingComponent, root, 0,
                (Guideline) args[1],
                (MaterialButton) args[4],
                (MaterialTextView) args[2],
                (MaterialTextView) args[3]);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after the views and the root tag are in place, so the rebind
        // it requests finds a complete binding.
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
