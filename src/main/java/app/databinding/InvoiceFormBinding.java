/*
 * Binds a form layout of two guidelines and five input layouts with their edit texts, passing each
 * view up to the superclass and keeping the root ConstraintLayout itself. The static block builds
 * the id-to-slot table. The public constructor has mapBindings fill a 13-slot array from it, and
 * the private constructor casts each slot to its view type. The binding holds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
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

public class InvoiceFormBinding extends InvoiceFormBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 is left for the root, so the ids fill slots 1 to 12.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.gl_50_vertical, 1);
        sparseIds.put(R.id.gl_66_vertical, 2);
        sparseIds.put(R.id.invoiceCompanyInput, 3);
        sparseIds.put(R.id.invoiceCompanyEdt, 4);
        sparseIds.put(R.id.invoiceVatInput, 5);
        sparseIds.put(R.id.invoiceVatEdt, 6);
        sparseIds.put(R.id.invoiceTaxInput, 7);
        sparseIds.put(R.id.invoiceTaxEdt, 8);
        sparseIds.put(R.id.invoiceActivityInput, 9);
        sparseIds.put(R.id.invoiceStreetNameEdt, 10);
        sparseIds.put(R.id.invoiceCityInput, 11);
        sparseIds.put(R.id.invoiceCityEdt, 12);
    }

    private long dirtyFlags = -1;
    public InvoiceFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, sparseIds));
    }

    private InvoiceFormBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[9] comes
        // third and bindings[12] fourth. A mismatch between a slot's view and its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; the next line then stores this binding
        // as the root view's tag.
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
            // Right after construction dirtyFlags is 1, so this returns true until executeBindings
            // resets it to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
