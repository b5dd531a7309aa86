/*
 * Binds a time picker dialog layout: a header title and cancel button, an attention text, a time
 * picker selection view, select and change-now buttons, and three guidelines. The public
 * constructor maps 10 slots using the static id table. The private constructor passes nine slot
 * views and a null up to the superclass and keeps the root. The binding takes no variables, so its
 * passes only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

public class TimePickerDialogBinding extends TimePickerDialogBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Ids fill slots 1 to 9, and slot 0 is the root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.gl_10_vertical, 1);
        sparseIds.put(R.id.gl_55_vertical, 2);
        sparseIds.put(R.id.gl_90_vertical, 3);
        sparseIds.put(R.id.headerTitle, 4);
        sparseIds.put(R.id.attentionTitle, 5);
        sparseIds.put(R.id.headerCancelButton, 6);
        sparseIds.put(R.id.timePickerSelectionBtn, 7);
        sparseIds.put(R.id.selectButton, 8);
        sparseIds.put(R.id.changeNowButton, 9);
    }

    private long dirtyFlags = -1;
    public TimePickerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, sparseIds));
    }

    private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The sixth argument is null, not a slot, and sits right after the three guideline
        // arguments. bindings[7] is cast to the custom time picker selection view type.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView) bindings[7]
        );
        // Only the root is kept in a field; its tag is cleared and this binding is stored as the
        // root tag.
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
            // After executeBindings sets dirtyFlags to 0, this returns false until the next
            // invalidateAll sets it to 1.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
