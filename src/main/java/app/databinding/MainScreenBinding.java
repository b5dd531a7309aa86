/*
 * Binds a screen layout with a tab bar and pager, menu and profile containers, a notification
 * card, filter buttons and a basket area. It wraps the view in slot 2 as a nested basket binding.
 * The public constructor maps 18 slots, and the private one casts them and passes them up while
 * keeping the root ConstraintLayout and a LinearLayout in its own fields. With no variables or
 * observed fields, a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;

public class MainScreenBinding extends MainScreenBindingBase  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout linearLayout;

    static {
        // Slots 0 and 1 are not listed here, so the ids begin at slot 2; those two slots hold the
        // root and the LinearLayout.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.addToBasketBtn, 2);
        sparseIds.put(R.id.menuContainer, 3);
        sparseIds.put(R.id.gl_02_vertical, 4);
        sparseIds.put(R.id.gl_98_vertical, 5);
        sparseIds.put(R.id.tabLayout, 6);
        sparseIds.put(R.id.notificationContainer, 7);
        sparseIds.put(R.id.notificationCard, 8);
        sparseIds.put(R.id.cancelNotificationButton, 9);
        sparseIds.put(R.id.backButtonImage, 10);
        sparseIds.put(R.id.notificationTitle, 11);
        sparseIds.put(R.id.viewPager, 12);
        sparseIds.put(R.id.basketContainer, 13);
        sparseIds.put(R.id.filterButton, 14);
        sparseIds.put(R.id.floatingFilterButton, 15);
        sparseIds.put(R.id.filterBundle, 16);
        sparseIds.put(R.id.menuContainerProfile, 17);
    }

    private long dirtyFlags = -1;
    public MainScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, includes, sparseIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // bindings[2], the addToBasketBtn view, is wrapped by BasketItemBinding.bind when present.
        // If mapBindings found no such view, null is passed instead of calling bind.
        super(bindingComponent, root, 0
            , (BasketItemBinding) (bindings[2] != null ? BasketItemBinding.bind((View) bindings[2]) : null)
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is kept as a LinearLayout field, and its tag is cleared in the same way as the
        // root's.
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly bit 0, replacing the initial -1, before asking for a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view here depends on a variable.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed anything, which matches the 0
        // local fields given to the superclass.
        return false;
    }
}
