/*
 * Binds the sign-up layout, which has no variables and includes layout_progress. The constructor
 * maps a 42-slot array: the root ConstraintLayout at 0, the progress include at 1, and 40
 * id-tagged views at 2 to 41. Each of those 40 views goes to SignUpBindingBase exactly once, while
 * the root and the include are kept here. invalidateAll() dirties this binding and the progress
 * binding and requests a rebind, and executeBindings() clears mDirtyFlags and rebinds only the
 * progress layout. Every method touches mDirtyFlags under the object's lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class SignUpBinding extends SignUpBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {  
        // 42 is the bindings array size: index 0 is the root, index 1 the include, and indices 2
        // to 41 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The include sits inside the root view (index 0), and its binding goes to index 1.
        sIncludes.setIncludes(0
              , new String[]{"layout_progress"}
              , new int[]{1}
              , new int[]{
                  com.dominos.northcy.R.layout.layout_progress}
            );
        // Ids ending in Input map to slots cast to TextInputLayout, and ids ending in Edt to slots
        // cast to TextInputEditText. The exception is countryCodeInput (slot 23), which is cast to
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_05_vertical, 2);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_95_vertical, 3);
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
    private final LayoutProgressBinding progressLayout;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot numbers, and runs of
        // TextInputEditText/TextInputLayout, MaterialButton and MaterialTextView arguments would
        // still compile if swapped. Each of slots 2 to 41 is used exactly once. Two positions,
        // between the Guidelines, receive null because no mapped view feeds them, so whatever the
        // base class keeps from those positions is null.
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
            , (Guideline) bindings[2]
            , null
            , (Guideline) bindings[11]
            , null
            , (Guideline) bindings[3]
            , (MaterialButton) bindings[5]
            , (MaterialTextView) bindings[4]
            , (TextInputEditText) bindings[20]
            , (TextInputLayout) bindings[19]
            , (LinearLayout) bindings[25]
            , (AppCompatImageView) bindings[12]
            , (TextInputEditText) bindings[29]
            , (TextInputLayout) bindings[28]
            , (TextView) bindings[30]
            , (FragmentContainerView) bindings[8]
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
            , (AppCompatCheckedTextView) bindings[37]
            );
        // The included progress binding from slot 1 is kept here and registered as contained
        // before invalidateAll() dirties it.
        this.progressLayout = (LayoutProgressBinding) bindings[1];
        setContainedBinding(this.progressLayout);
        // The root from slot 0 is held only by this class. Its tag is cleared before setRootTag
        // records this binding on root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags, though declared further down, is already -1 here, because field
        // initializers run right after super(...) returns. This call replaces it with 1 and also
        // dirties the progress binding.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Static helper inherited from ViewDataBinding; it rebinds the included layout after this
        // binding's flags are cleared.
        executeBindingsOn(progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the lock, so only one binding's lock is held at a time.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is dirtied before requestRebind(), so the scheduled pass finds it
        // pending too.
        progressLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returns false for every field, so only invalidateAll() marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
