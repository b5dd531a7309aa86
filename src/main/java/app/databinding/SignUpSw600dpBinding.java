/*
 * Maps the views of a sign-up layout onto the fields of SignUpBindingBase and holds the binding of
 * the included layout_progress overlay. The static tables give each view id a slot in a 42-entry
 * array, which mapBindings fills by walking the root's view tree. The private constructor then
 * passes those slots to the base class in its parameter order, with null for the two Guideline
 * parameters that get no slot. The dirty flags are guarded by this object's lock, and
 * invalidateAll, hasPendingBindings and executeBindings each pass on to the progress binding, so
 * the overlay rebinds together with the outer layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class SignUpSw600dpBinding extends SignUpBindingBase  {

    /**
     * The size 42 covers slots 0 to 41: slot 0 is the root, slot 1 is the included progress
     * layout, and slots 2 to 41 are the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the view in slot 0. The include named layout_progress is placed
        // in slot 1 and is inflated from R.layout.layout_progress.
        sIncludes.setIncludes(0, new String[] {"layout_progress"},
                new int[] {1}, new int[] {com.dominos.northcy.R.layout.layout_progress});
        // Each put links a view id to a slot index in the bindings array, and the constructor's
        // casts read those same indexes. If a number changes here without the matching change
        // there, a view lands in the wrong field or its cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_10_vertical, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_90_vertical, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.headerTitle, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.headerCancelButton, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.backButton, 6);
        sViewsWithIds.put(com.dominos.northcy.R.id.backButtonImage, 7);
        sViewsWithIds.put(com.dominos.northcy.R.id.nestedContainer, 8);
        sViewsWithIds.put(com.dominos.northcy.R.id.scrollView, 9);
        sViewsWithIds.put(com.dominos.northcy.R.id.bottomSheet, 10);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 11);
        sViewsWithIds.put(com.dominos.northcy.R.id.logo, 12);
        sViewsWithIds.put(com.dominos.northcy.R.id.socialTitle, 13);
        sViewsWithIds.put(com.dominos.northcy.R.id.socialFacebookButton, 14);
        sViewsWithIds.put(com.dominos.northcy.R.id.socialGoogleButton, 15);
        sViewsWithIds.put(com.dominos.northcy.R.id.credentialsTitle, 16);
        sViewsWithIds.put(com.dominos.northcy.R.id.firstNameInput, 17);
        sViewsWithIds.put(com.dominos.northcy.R.id.firstNameEdt, 18);
        sViewsWithIds.put(com.dominos.northcy.R.id.lastNameInput, 19);
        sViewsWithIds.put(com.dominos.northcy.R.id.lastNameEdt, 20);
        sViewsWithIds.put(com.dominos.northcy.R.id.emailInput, 21);
        sViewsWithIds.put(com.dominos.northcy.R.id.emailEdt, 22);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeInput, 23);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeButton, 24);
        sViewsWithIds.put(com.dominos.northcy.R.id.linearContainer, 25);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeContainer, 26);
        sViewsWithIds.put(com.dominos.northcy.R.id.countryCodeTitle, 27);
        sViewsWithIds.put(com.dominos.northcy.R.id.mobileInput, 28);
        sViewsWithIds.put(com.dominos.northcy.R.id.mobileEdt, 29);
        sViewsWithIds.put(com.dominos.northcy.R.id.mobilePhoneText, 30);
        sViewsWithIds.put(com.dominos.northcy.R.id.passwordInput, 31);
        sViewsWithIds.put(com.dominos.northcy.R.id.passwordEdt, 32);
        sViewsWithIds.put(com.dominos.northcy.R.id.passwordVerifyInput, 33);
        sViewsWithIds.put(com.dominos.northcy.R.id.passwordVerifyEdt, 34);
        sViewsWithIds.put(com.dominos.northcy.R.id.firstValidationText, 35);
        sViewsWithIds.put(com.dominos.northcy.R.id.secondValidationText, 36);
        sViewsWithIds.put(com.dominos.northcy.R.id.thirdValidationText, 37);
        sViewsWithIds.put(com.dominos.northcy.R.id.continueButton, 38);
        sViewsWithIds.put(com.dominos.northcy.R.id.terms, 39);
        sViewsWithIds.put(com.dominos.northcy.R.id.signUpTitle, 40);
        sViewsWithIds.put(com.dominos.northcy.R.id.signIn, 41);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Keeps its own dirty state; invalidateAll, hasPendingBindings and executeBindings all pass on
     * to it.
     */
    private final LayoutProgressBinding progressBinding;
    /**
     * All bits are set until the constructor's call to invalidateAll() replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    public SignUpSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 42 entries. An id that the inflated layout does not
        // contain leaves null in its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private SignUpSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The arguments must follow the order of SignUpBindingBase's constructor
        // parameters; for example, slot 6 (backButton) comes first and is cast to MaterialButton.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (AppCompatImageButton) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (MaterialButton) bindings[38]
                , (AppCompatButton) bindings[24]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[23]
                , (MaterialTextView) bindings[27]
                , (MaterialTextView) bindings[16]
                , (TextInputEditText) bindings[22]
                , (TextInputLayout) bindings[21]
                , (TextInputEditText) bindings[18]
                , (TextInputLayout) bindings[17]
                , (AppCompatCheckedTextView) bindings[35]
                ,(Guideline) null
                , (Guideline) bindings[2]
                , (Guideline) bindings[11]
                , (Guideline) bindings[3]
                , (Guideline) null
                , (MaterialButton) bindings[5]
                , (MaterialTextView) bindings[4]
                , (TextInputEditText) bindings[20]
                , (TextInputLayout) bindings[19]
                , (LinearLayout) bindings[25]
                , (AppCompatImageView) bindings[12]
                , (TextInputEditText) bindings[29]
                , (TextInputLayout) bindings[28]
                , (TextView) bindings[30]
                ,  (FragmentContainerView) bindings[8]
                , (TextInputEditText) bindings[32]
                , (TextInputLayout) bindings[31]
                , (TextInputEditText) bindings[34]
                , (TextInputLayout) bindings[33]
                , (ScrollView) bindings[9]
                , (AppCompatCheckedTextView) bindings[36]
                , (MaterialTextView) bindings[41]
                , (MaterialTextView) bindings[40]
                , (MaterialButton) bindings[14]
                , (MaterialButton) bindings[15]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[39]
                , (AppCompatCheckedTextView) bindings[37]);
        // Registers the included binding as contained in this one, so it follows this binding
        // rather than acting on its own.
        progressBinding = (LayoutProgressBinding) bindings[1];
        setContainedBinding(progressBinding);
        // Clearing the tag that mapping used leaves the root view without a leftover binding tag.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Must run after progressBinding is assigned, because invalidateAll calls
        // progressBinding.invalidateAll() and would throw NullPointerException on a null field. It
        // sets the flags to 0x1 and requests the first rebind.
        this.invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then passes the included binding to executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        // The flags are only read or written under this object's lock, in these three methods.
        synchronized(this) {
            // The flags are cleared before the include executes, so a call to invalidateAll made
            // while the include runs leaves its 0x1 in place for the next pass.
            mDirtyFlags = 0;
        }
        // Runs whatever work the included progress binding still has pending.
        ViewDataBinding.executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's flags are nonzero or the included progress binding's
        // hasPendingBindings() is true. It returns false only when both are clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, since the included binding guards its own state.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0x1, so hasPendingBindings() is true until executeBindings() resets
        // them. The same call is then forwarded to the included binding.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        progressBinding.invalidateAll();
        // Schedules a pass that later calls executeBindings; until that pass runs,
        // hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change can mark this binding dirty.
        return false;
    }
}
