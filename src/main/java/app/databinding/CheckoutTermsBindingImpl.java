/*
 * Binds the checkout terms row: mapBindings finds a checkbox and its text by ID and puts them in a
 * three-slot array, with the root container in slot 0. There are no includes and no variables, so
 * binding consists only of setting and clearing a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dominos.northcy.R;

public class CheckoutTermsBindingImpl extends CheckoutTermsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the indices the constructor casts: the checkbox from slot 1 and
        // the text from slot 2.
        sViewsWithIds.put(R.id.termsCheckbox, 1);
        sViewsWithIds.put(R.id.termsText, 2);
    }

    public CheckoutTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckoutTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // termsContainer is the root, read from slot 0; its tag is reset after mapBindings has
        // captured it.
        this.termsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole binding pass, because the layout has no
                // expressions.
                dirtyFlags = 0x0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One nonzero bit marks pending work until executeBindings resets the flags to zero.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
