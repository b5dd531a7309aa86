/*
 * Binds a layout of header controls, social and credential buttons, user name and password fields,
 * guidelines, a scroll area and a spinner. It also keeps an included progress layout as its own
 * child binding. The static block sets up a 29-slot map, with the include in slot 1 and view ids
 * in slots 2 to 28, and the private constructor casts the slots and passes them up. Each of
 * invalidateAll, hasPendingBindings and executeBindings also acts on the included binding, so the
 * child follows the parent's rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

public class LoginBinding extends LoginBindingBase  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final LayoutProgressBinding progressInclude;

    static {
        // The included layout_progress sits under slot 0, the root, and its binding lands in slot
        // 1 of the 29-slot array.
        includes = new IncludedLayouts(29);
        includes.setIncludes(0, new String[] {"layout_progress"},
            new int[] {1}, new int[] {R.layout.layout_progress});
        sparseIds = new SparseIntArray();
        // Slot 1 is taken by the include, so the id mappings start at 2.
        sparseIds.put(R.id.gl_05_vertical, 2);
        sparseIds.put(R.id.gl_95_vertical, 3);
        sparseIds.put(R.id.backButton, 4);
        sparseIds.put(R.id.backButtonImage, 5);
        sparseIds.put(R.id.spinner, 6);
        sparseIds.put(R.id.headerTitle, 7);
        sparseIds.put(R.id.headerCancelButton, 8);
        sparseIds.put(R.id.nestedContainer, 9);
        sparseIds.put(R.id.scrollContainer, 10);
        sparseIds.put(R.id.scrollView, 11);
        sparseIds.put(R.id.gl_50_vertical, 12);
        sparseIds.put(R.id.logo, 13);
        sparseIds.put(R.id.socialTitle, 14);
        sparseIds.put(R.id.socialFacebookButton, 15);
        sparseIds.put(R.id.socialGoogleButton, 16);
        sparseIds.put(R.id.socialWindowsButton, 17);
        sparseIds.put(R.id.socialAppleButton, 18);
        sparseIds.put(R.id.credentialsTitle, 19);
        sparseIds.put(R.id.userNameInput, 20);
        sparseIds.put(R.id.userNameEdt, 21);
        sparseIds.put(R.id.passwordInput, 22);
        sparseIds.put(R.id.passwordEdt, 23);
        sparseIds.put(R.id.forgotPassword, 24);
        sparseIds.put(R.id.signInButton, 25);
        sparseIds.put(R.id.terms, 26);
        sparseIds.put(R.id.signUpTitle, 27);
        sparseIds.put(R.id.signUp, 28);
    }

    private long dirtyFlags = -1;
    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, includes, sparseIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Two parameters between the guideline arguments receive null rather than a slot.
        // bindings[0], the root, goes up cast to ConstraintLayout instead of being kept in a field
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (Guideline) bindings[2]
            , null
            , (Guideline) bindings[12]
            , null
            , (Guideline) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        );
        // Slot 1 holds a binding object, not a view, because includes registers layout_progress
        // there.
        this.progressInclude = (LayoutProgressBinding) bindings[1];
        // Links the child to this binding, so rebind requests from the included layout are handled
        // through this parent.
        setContainedBinding(this.progressInclude);
        // rootLayout is inherited rather than declared here; clearing its tag removes the marker
        // mapBindings read.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child here means one call marks both bindings dirty.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending for this binding even when its own dirtyFlags
        // is 0.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's binding pass after clearing this binding's flags, so the included
        // layout is brought up to date in the same pass.
        executeBindingsOn(progressInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and the included binding is not offered the variable either.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
