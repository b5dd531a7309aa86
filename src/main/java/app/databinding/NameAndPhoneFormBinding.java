/*
 * Binds the name and phone form layout. A static table gives each view id one of 16 slots,
 * mapBindings fills them from the inflated tree, and the private constructor passes them to
 * FormBindingBase, with the included comments layout in slot 1. Invalidation, pending checks and
 * bind passes cover both this binding and that include, whose reference lives in the base field
 * contentComments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class NameAndPhoneFormBinding extends FormBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // Sixteen slots are used: 0 for the root, 1 for the content_comments include and 2 to 15
        // for the mapped views. This size must equal the 16 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        String[] includeLayouts = new String[] {"content_comments"};
        int[] includeIds = new int[]{1};
        int[] layoutIds = new int[]{ R.layout.content_comments };
        INCLUDES.setIncludes(0, includeLayouts, includeIds, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_50_vertical, 2);
        VIEW_IDS.put(R.id.gl_66_vertical, 3);
        VIEW_IDS.put(R.id.firstNameInput, 4);
        VIEW_IDS.put(R.id.fnameEdt, 5);
        VIEW_IDS.put(R.id.lastNameInput, 6);
        VIEW_IDS.put(R.id.lNameEdt, 7);
        VIEW_IDS.put(R.id.countryCodeInput, 8);
        VIEW_IDS.put(R.id.countryCodeButton, 9);
        VIEW_IDS.put(R.id.linearContainer, 10);
        VIEW_IDS.put(R.id.countryCodeContainer, 11);
        VIEW_IDS.put(R.id.countryCodeTitle, 12);
        VIEW_IDS.put(R.id.phoneInput, 13);
        VIEW_IDS.put(R.id.phoneEdt, 14);
        VIEW_IDS.put(R.id.mobilePhoneText, 15);
    }
    // views
    private final ConstraintLayout rootLayout;

    public NameAndPhoneFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    private NameAndPhoneFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, unlike the 0 used by AddressFormBinding and
        // PhoneActionDialogBinding. Slot 1 is cast to TextInputBinding, so the include must
        // produce that binding type or the cast throws.
        super(bindingComponent, root, 1
            , (TextInputBinding) bindings[1]
            , (AppCompatButton) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (MaterialTextView) bindings[12]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[15]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            );
        // contentComments is the base field assigned by the super call above, so it can only be
        // registered after that call.
        this.setContainedBinding(contentComments);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than the 0x1 used by the bindings whose local field count is
                // 0. Any nonzero value still counts as pending.
                dirtyFlags = 0x2L;
        }
        contentComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending as well.
        if (contentComments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include is bound, so an invalidation
            // during the pass stays set for the next one.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentComments);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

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
