/*
 * Binds the navigation drawer layout, which has no variables but includes layout_commerce_laws.
 * The constructor maps a 28-slot array: the NavigationView at 0, an inner ConstraintLayout at 1
 * kept here as rootLayout, the included binding at 2, and 25 id-tagged views at 3 to 27. Those 25
 * views go to NavigationDrawerBindingBase together with slots 0 and 2. invalidateAll() dirties
 * this binding and the included one and requests a rebind, and executeBindings() clears the flags
 * and rebinds only the included layout. navigationView and commerceLawsBinding are inherited
 * fields, set by the super call before this class reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public class NavigationDrawerBinding extends NavigationDrawerBindingBase  {

    /**
     * 28 is the size of the bindings array. The include is declared on the view at index 1, the
     * inner ConstraintLayout, and its binding lands at index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[] {"layout_commerce_laws"},
                new int[] {2}, new int[] {com.dominos.northcy.R.layout.layout_commerce_laws});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_15_vertical, 3);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_05_vertical, 4);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_80_horizontal, 5);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_95_vertical, 6);
        sViewsWithIds.put(com.dominos.northcy.R.id.logo, 7);
        sViewsWithIds.put(com.dominos.northcy.R.id.orderNowButton, 8);
        sViewsWithIds.put(com.dominos.northcy.R.id.orderTrackerButton, 9);
        sViewsWithIds.put(com.dominos.northcy.R.id.profileButton, 10);
        sViewsWithIds.put(com.dominos.northcy.R.id.gameButton, 11);
        sViewsWithIds.put(com.dominos.northcy.R.id.loyaltyButton, 12);
        sViewsWithIds.put(com.dominos.northcy.R.id.phoneTitle, 13);
        sViewsWithIds.put(com.dominos.northcy.R.id.phone, 14);
        sViewsWithIds.put(com.dominos.northcy.R.id.connectionsContainer, 15);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_vertical, 16);
        sViewsWithIds.put(com.dominos.northcy.R.id.gl_50_horizontal, 17);
        sViewsWithIds.put(com.dominos.northcy.R.id.tuneTitle, 18);
        sViewsWithIds.put(com.dominos.northcy.R.id.socialContainer, 19);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerFacebook, 20);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerTwitter, 21);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerInstagram, 22);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerI, 23);
        sViewsWithIds.put(com.dominos.northcy.R.id.cyprusSocialContainer, 24);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerlinked, 25);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerTikTok, 26);
        sViewsWithIds.put(com.dominos.northcy.R.id.drawerYoutube, 27);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other bindings here pass 0. onFieldChange
        // still returns false for every field, so no field change leads to a rebind. Argument
        // order follows the base constructor, not slot order, and neighbours share types (seven
        // AppCompatImageViews in a row, then six Guidelines in a row), so a swap compiles
        // silently.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[24]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[25]
                , (CommerceLawsBinding) bindings[2]
                , (AppCompatCheckedTextView) bindings[11]
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (Guideline) bindings[17]
                , (Guideline) bindings[16]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                ,  (AppCompatImageView) bindings[7]
                , (AppCompatCheckedTextView) bindings[12]
                , (NavigationView) bindings[0]
                , (AppCompatCheckedTextView) bindings[8]
                , (AppCompatCheckedTextView) bindings[9]
                , (AppCompatImageView) bindings[14]
                , (MaterialTextView) bindings[13]
                , (AppCompatCheckedTextView) bindings[10]
                , (ConstraintLayout) bindings[19]
                , (MaterialTextView) bindings[18]);
        // Registers the included binding as contained in this one before invalidateAll() at the
        // end of the constructor dirties it.
        setContainedBinding(commerceLawsBinding);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);

        // The NavigationView at slot 0 has its tag cleared as well as the inner ConstraintLayout.
        navigationView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the included layout within this binding's pass, after the flags are cleared.
        ViewDataBinding.executeBindingsOn(commerceLawsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so this binding's lock is never held
        // while the included binding is queried.
        if (commerceLawsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 where the other bindings here use 0x1. In this class the value is only read
            // by hasPendingBindings(), which checks just whether it is nonzero.
            mDirtyFlags = 0x2L;
        }
        commerceLawsBinding.invalidateAll();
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
