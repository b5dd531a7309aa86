/*
 * Binds the verification screen layout to typed fields on the base. The public constructor lets
 * mapBindings fill an 18-slot array: slot 0 is the root and slots 1 to 17 are the views listed in
 * viewIds. The private constructor casts each slot into the base, which keeps the root in its own
 * root field rather than in a field here. The layout has no variables or observed fields, so
 * binding work is only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds fragment_verification: the e-mail verification card. The root is the base's root field.
 */
public class VerificationBindingImpl extends VerificationBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 1);
        viewIds.put(R.id.gl_95_vertical, 2);
        viewIds.put(R.id.gl_90_horizontal, 3);
        viewIds.put(R.id.backButton, 4);
        viewIds.put(R.id.scrollView, 5);
        viewIds.put(R.id.card, 6);
        viewIds.put(R.id.logo, 7);
        viewIds.put(R.id.icon, 8);
        viewIds.put(R.id.checkmark, 9);
        viewIds.put(R.id.title, 10);
        viewIds.put(R.id.subtitle, 11);
        viewIds.put(R.id.message, 12);
        viewIds.put(R.id.codeLabel, 13);
        viewIds.put(R.id.hintText, 14);
        viewIds.put(R.id.resendText, 15);
        viewIds.put(R.id.submitButton, 16);
        viewIds.put(R.id.footerText, 17);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll stores
     * 1.
     */
    private long dirtyFlags = -1;

    public VerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest slot in viewIds, 17. Adding an id needs a new slot, a
        // larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private VerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Casts follow the base constructor's parameter order, not slot order. For example, the
        // three Guidelines go in as slots 3, 2 and 1, so any change to viewIds must be matched
        // here by position.
        super(bindingComponent, root, 0,
                (ConstraintLayout) args[0],
                (MaterialTextView) args[13],
                (MaterialTextView) args[17],
                (AppCompatImageView) args[8],
                (MaterialTextView) args[11],
                (Guideline) args[3],
                (Guideline) args[2],
                (Guideline) args[1],
                (AppCompatImageButton) args[4],
                (MaterialTextView) args[10],
                (AppCompatImageView) args[9],
                (MaterialCardView) args[6],
                (AppCompatImageView) args[7],
                (MaterialButton) args[16],
                (MaterialTextView) args[14],
                (MaterialTextView) args[15],
                (ScrollView) args[5],
                (MaterialTextView) args[12]);
        // this.root is the base field holding slot 0; the bare root passed to setRootTag is the
        // constructor parameter. Clearing the tag mapBindings read lets setRootTag store this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll write it
        // under.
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
