/*
 * Binds the product details dialog: a coordinator root, a collapsing app bar with the hero and
 * back images, and a scroll view whose inner layout holds three included bindings. Its constructor
 * maps fourteen slots, including the includes, and registers each include as a child. From then on
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding and then on the
 * header, content and footer includes in that order. The layout has no variables, so a rebind only
 * clears this binding's flag and lets each include run its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_product_details_dialog: the collapsing product picture, then the header, content
 * and footer includes in the scrolling part, and the floating action button.
 */
public class ProductDetailsDialogBindingImpl extends ProductDetailsDialogBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Sized 14 to match the slot count. The setIncludes call says the includes sit inside the
        // view in slot 1 and fill slots 2, 3 and 4 in order: the header, then
        // content_product_details twice.
        includes = new IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"content_product_header", "content_product_details", "content_product_details"}, new int[]{2, 3, 4},
                new int[]{R.layout.content_product_header, R.layout.content_product_details, R.layout.content_product_details});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 5);
        viewIds.put(R.id.collapsingToolbar, 6);
        viewIds.put(R.id.heroImage, 7);
        viewIds.put(R.id.backImage, 8);
        viewIds.put(R.id.scrollView, 9);
        viewIds.put(R.id.gl_05_vertical, 10);
        viewIds.put(R.id.gl_95_vertical, 11);
        viewIds.put(R.id.barrier, 12);
        viewIds.put(R.id.fab, 13);
    }

    /**
     * The layout from slot 1, the parent of the three includes, not the root.
     */
    private final ConstraintLayout contentLayout;
    private long dirtyFlags = -1;

    public ProductDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: root 0, inner layout 1, includes 2 to 4 and the nine ids registered
        // above in slots 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ProductDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Slot 3 becomes the first argument and slot 4 the last. Both are
        // ContentProductDetailsBinding, so swapping them would compile but exchange the two
        // sections.
        super(bindingComponent, root, 1,
                (ContentProductDetailsBinding) args[3],
                (AppBarLayout) args[5],
                (NestedScrollView) args[9],
                (Barrier) args[12],
                (FloatingActionButton) args[13],
                (CollapsingToolbarLayout) args[6],
                (Guideline) args[10],
                (Guideline) args[11],
                (IncludedHeaderBinding) args[2],
                (AppCompatImageView) args[7],
                (AppCompatImageView) args[8],
                (CoordinatorLayout) args[0],
                (ContentProductDetailsBinding) args[4]);
        contentLayout = (ConstraintLayout) args[1];
        contentLayout.setTag(null);
        // The root coordinator from slot 0 also has its tag cleared, here through the superclass
        // field.
        coordinatorLayout.setTag(null);
        // Each include is registered as a child binding, so its rebinds run as part of this
        // binding's.
        setContainedBinding(headerInclude);
        setContainedBinding(contentInclude);
        setContainedBinding(footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The children run after the flag is cleared, in header, content, footer order.
        executeBindingsOn(headerInclude);
        executeBindingsOn(contentInclude);
        executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any include is pending; the checks stop at the first true.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 2 here has the same effect as the 1 used in
            // other bindings.
            dirtyFlags = 2L;
        }
        // Invalidating the includes as well means a full rebind refreshes every section of the
        // dialog, not just this binding.
        headerInclude.invalidateAll();
        contentInclude.invalidateAll();
        footerInclude.invalidateAll();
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
