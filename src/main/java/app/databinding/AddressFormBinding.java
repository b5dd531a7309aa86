/*
 * Binds the address form layout to typed view references. A static table gives each view id a
 * slot, and mapBindings fills a 35-slot array from the inflated tree. The private constructor then
 * hands those slots to AddressBindingBase in that constructor's parameter order. The layout
 * declares no variables, so the bind cycle tracks one dirty bit and forwards invalidation, pending
 * checks and execution to the included progress layout held in mboundView01.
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

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class AddressFormBinding extends AddressBindingBase {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // The size 35 covers slot 0 for the root, slot 1 for the include and slots 2 to 34 for the
        // mapped views, and it must equal the 35 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(35);
        String[] includeLayouts = new String[] {"layout_progress"};
        int[] includeIds = new int[]{1};
        int[] layoutIds = new int[]{ R.layout.layout_progress };
        INCLUDES.setIncludes(0, includeLayouts, includeIds, layoutIds);
        VIEW_IDS = new SparseIntArray();
        // The private constructor reads each view by these slot numbers, so renumbering an entry
        // means changing its cast index there too.
        VIEW_IDS.put(R.id.gl_05_vertical, 2);
        VIEW_IDS.put(R.id.gl_95_vertical, 3);
        VIEW_IDS.put(R.id.gl_85_horizontal, 4);
        VIEW_IDS.put(R.id.scrollView, 5);
        VIEW_IDS.put(R.id.bottomSheet, 6);
        VIEW_IDS.put(R.id.gl_50_vertical, 7);
        VIEW_IDS.put(R.id.nameInput, 8);
        VIEW_IDS.put(R.id.nameInputEdt, 9);
        VIEW_IDS.put(R.id.streetInput, 10);
        VIEW_IDS.put(R.id.streetEdt, 11);
        VIEW_IDS.put(R.id.numberInput, 12);
        VIEW_IDS.put(R.id.numberEdt, 13);
        VIEW_IDS.put(R.id.poCodeInput, 14);
        VIEW_IDS.put(R.id.poCodeEdt, 15);
        VIEW_IDS.put(R.id.areaInput, 16);
        VIEW_IDS.put(R.id.areaEdt, 17);
        VIEW_IDS.put(R.id.floorInput, 18);
        VIEW_IDS.put(R.id.floorEdt, 19);
        VIEW_IDS.put(R.id.blockInput, 20);
        VIEW_IDS.put(R.id.blockEdt, 21);
        VIEW_IDS.put(R.id.countryCodeInput, 22);
        VIEW_IDS.put(R.id.countryCodeButton, 23);
        VIEW_IDS.put(R.id.linearContainer, 24);
        VIEW_IDS.put(R.id.countryCodeContainer, 25);
        VIEW_IDS.put(R.id.countryCodeTitle, 26);
        VIEW_IDS.put(R.id.phoneInput, 27);
        VIEW_IDS.put(R.id.phoneEdt, 28);
        VIEW_IDS.put(R.id.mobilePhoneText, 29);
        VIEW_IDS.put(R.id.nameOfDoorBellInput, 30);
        VIEW_IDS.put(R.id.nameOfDoorBellEdt, 31);
        VIEW_IDS.put(R.id.deliveryInstructionsInput, 32);
        VIEW_IDS.put(R.id.deliveryInstructionsEdt, 33);
        VIEW_IDS.put(R.id.profileAddressButton, 34);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LayoutProgressBinding mboundView01;

    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, INCLUDES, VIEW_IDS));
    }
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order. Many share a type,
        // such as the TextInputEditText and TextInputLayout pairs, so a swap compiles but attaches
        // a field to the wrong view. The 0 is the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[16]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            , (ConstraintLayout) bindings[6]
            , (AppCompatButton) bindings[23]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[22]
            , (MaterialTextView) bindings[26]
            , (TextInputEditText) bindings[33]
            , (TextInputLayout) bindings[32]
            , (TextInputEditText) bindings[19]
            , (TextInputLayout) bindings[18]
            , (Guideline) bindings[2]
            , (Guideline) bindings[7]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[29]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[31]
            , (TextInputLayout) bindings[30]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[28]
            , (TextInputLayout) bindings[27]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[14]
            , (MaterialButton) bindings[34]
            , (ScrollView) bindings[5]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            );
        // The include must be stored and registered as contained before invalidateAll runs,
        // because invalidateAll calls into it.
        this.mboundView01 = (LayoutProgressBinding) bindings[1];
        this.setContainedBinding(mboundView01);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the layout dirty with bit 0x1, the only flag used here, invalidates the include as
     * well, then requests a rebind that later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the include is bound, so an invalidation during
        // the pass leaves them set for the next one.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed field ever reports a change, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
