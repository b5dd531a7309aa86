/*
 * Binds a layout of text inputs, buttons and guidelines that are found by id and handed to the
 * base class, each cast to its widget type. The public constructor maps the root into a 34-slot
 * array, and the private one hands those slots to the base class. invalidateAll then schedules the
 * first pass. With no variables or expressions, each pass only clears mDirtyFlags, and every read
 * and write of that field holds this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class AddressFormSw600dpBinding extends AddressBindingBase  {

    /**
     * Null means the layout declares no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 33 are each used once,
        // and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_05_vertical, 1);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_95_vertical, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_85_horizontal, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.scrollView, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.bottomSheet, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 6);
        sViewsWithIds.put(com.dominos.northcy.R.id.nameInput, 7);
        sViewsWithIds.put(com.dominos.northcy.R.id.nameInputEdt, 8);
        sViewsWithIds.put(com.dominos.northcy.R.id.streetInput, 9);
        sViewsWithIds.put(com.dominos.northcy.R.id.streetEdt, 10);
        sViewsWithIds.put(com.dominos.northcy.R.id.numberInput, 11);
        sViewsWithIds.put(com.dominos.northcy.R.id.numberEdt, 12);
        sViewsWithIds.put(com.dominos.northcy.R.id.poCodeInput, 13);
        sViewsWithIds.put(com.dominos.northcy.R.id.poCodeEdt, 14);
        sViewsWithIds.put(com.dominos.northcy.R.id.areaInput, 15);
        sViewsWithIds.put(com.dominos.northcy.R.id.areaEdt, 16);
        sViewsWithIds.put(com.dominos.northcy.R.id.floorInput, 17);
        sViewsWithIds.put(com.dominos.northcy.R.id.floorEdt, 18);
        sViewsWithIds.put(com.dominos.northcy.R.id.blockInput, 19);
        sViewsWithIds.put(com.dominos.northcy.R.id.blockEdt, 20);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeInput, 21);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeButton, 22);
        sViewsWithIds.put(com.dominos.northcy.R.id.linearContainer, 23);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeContainer, 24);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeTitle, 25);
        sViewsWithIds.put(com.dominos.northcy.R.id.phoneInput, 26);
        sViewsWithIds.put(com.dominos.northcy.R.id.phoneEdt, 27);
        sViewsWithIds.put(com.dominos.northcy.R.id.mobilePhoneText, 28);
        sViewsWithIds.put(com.dominos.northcy.R.id.nameOfDoorBellInput, 29);
        sViewsWithIds.put(com.dominos.northcy.R.id.nameOfDoorBellEdt, 30);
        sViewsWithIds.put(com.dominos.northcy.R.id.deliveryInstructionsInput, 31);
        sViewsWithIds.put(com.dominos.northcy.R.id.deliveryInstructionsEdt, 32);
        sViewsWithIds.put(com.dominos.northcy.R.id.profileAddressButton, 33);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AddressFormSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is slot 0 for the root plus the 33 id slots; a mapped id with no matching view leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AddressFormSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: streetEdt,
        // mapped to slot 10 above, is the 32nd view argument, and the first argument is slot 16. A
        // view of another class under a mapped id throws ClassCastException here. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (TextInputEditText) bindings[20]
            , (TextInputLayout) bindings[19]
            , (ConstraintLayout) bindings[5]
            , (AppCompatButton) bindings[22]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[21]
            , (MaterialTextView) bindings[25]
            , (TextInputEditText) bindings[32]
            , (TextInputLayout) bindings[31]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (Guideline) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[28]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[30]
            , (TextInputLayout) bindings[29]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[27]
            , (TextInputLayout) bindings[26]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (MaterialButton) bindings[33]
            , (ScrollView) bindings[4]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            );
        // mapBindings places the root itself in slot 0, which is why slot 0 has no entry in
        // sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then stores this binding on the root so
        // it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because it marks the binding dirty and asks for a
        // rebind.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only resets what invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only nonzero versus zero is ever tested; no code reads individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }
}
