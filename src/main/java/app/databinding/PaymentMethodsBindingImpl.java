/*
 * Binds the checkout invoice section. The constructor maps eight named views into a nine-slot
 * array and hands them to PaymentMethodsBinding in that class's parameter order. dirtyFlags marks
 * a pending rebind: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. The layout has no variables, so choosing between the add button and
 * the invoice list is left to the code that holds this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds content_checkout_invoice: the invoice switch, and in its card the add button (no invoices
 * yet) or the invoice list with a button for one more.
 */
public class PaymentMethodsBindingImpl extends PaymentMethodsBinding {

    /**
     * Null: no other layout is included here.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.invoiceSwitch, 1);
        viewIds.put(R.id.gl_05_vertical, 2);
        viewIds.put(R.id.gl_95_vertical, 3);
        viewIds.put(R.id.invoiceCard, 4);
        viewIds.put(R.id.addInvoiceButton, 5);
        viewIds.put(R.id.invoiceListLayout, 6);
        viewIds.put(R.id.invoiceRecycler, 7);
        viewIds.put(R.id.addNewInvoiceButton, 8);
    }

    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // The order is the superclass's, not the slot order: both add buttons (slots 5 and 8) come
        // first and the switch from slot 1 comes last.
        super(bindingComponent, root, 0,
                (MaterialButton) args[5],
                (MaterialButton) args[8],
                (Guideline) args[2],
                (Guideline) args[3],
                (MaterialCardView) args[4],
                (ConstraintLayout) args[6],
                (RecyclerView) args[7],
                (SwitchMaterial) args[1]);
        mboundView0 = (ConstraintLayout) args[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag, under the same lock invalidateAll
            // uses.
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
        // Schedules a pass that will call executeBindings.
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
