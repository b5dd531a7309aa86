/*
 * Binds the profile screen's static views. mapBindings fills a 21-slot array by ID, with the root
 * layout in slot 0, and the private constructor casts each slot into the base class's fields in
 * that class's parameter order. There are no includes, variables or observable fields, so the only
 * state is the dirty flag: invalidateAll sets it and executeBindings clears it, both under a lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dominos.northcy.R;

public class ProfileBindingImpl extends ProfileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Twenty IDs map to slots 1 through 20; with the root in slot 0, that makes the 21 slots
        // passed to mapBindings. Changing these IDs means updating both this table and the indices
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.gl_10_vertical, 3);
        sViewsWithIds.put(R.id.gl_50_vertical, 4);
        sViewsWithIds.put(R.id.gl_95_vertical, 5);
        sViewsWithIds.put(R.id.gl_30_horizontal, 6);
        sViewsWithIds.put(R.id.gl_85_horizontal, 7);
        sViewsWithIds.put(R.id.tuneTitle, 8);
        sViewsWithIds.put(R.id.profileInfoFacebook, 9);
        sViewsWithIds.put(R.id.profileInfoTwitter, 10);
        sViewsWithIds.put(R.id.profileInfoInstagram, 11);
        sViewsWithIds.put(R.id.drawerlinked, 12);
        sViewsWithIds.put(R.id.drawerTikTok, 13);
        sViewsWithIds.put(R.id.drawerYoutube, 14);
        sViewsWithIds.put(R.id.storesTitle, 15);
        sViewsWithIds.put(R.id.storesImage, 16);
        sViewsWithIds.put(R.id.profileInfoPagesRecycler, 17);
        sViewsWithIds.put(R.id.allergensButton, 18);
        sViewsWithIds.put(R.id.contactsUsTitle, 19);
        sViewsWithIds.put(R.id.phone, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover every index used in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The eleventh view argument is a literal null because
        // no slot in the table feeds it, so the corresponding base-class parameter receives null
        // on every instance.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset once mapBindings has captured the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The layout has no expressions, so clearing the flag is the whole binding pass.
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
            // Any nonzero value makes hasPendingBindings return true until the pass that
            // requestRebind schedules clears it.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
