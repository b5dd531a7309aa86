/*
 * Binds a welcome screen inside a NestedScrollView, with a banner pager, sign-in and sign-up
 * cards, a menu button and two language buttons, plus an included layout_progress binding. The
 * private constructor casts 20 mapped slots into HomeBinding's fields and attaches the progress
 * binding as a child. executeBindings, hasPendingBindings and invalidateAll each pass through to
 * that child after handling dirtyFlags, which they share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class WelcomeBinding extends HomeBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is the scroll view root and slot 1 is the ConstraintLayout inside it.
        // setIncludes(1, ...) puts the layout_progress binding found there in slot 2, and viewIds
        // fills slots 3 to 19, making 20 slots in total.
        includes = new IncludedLayouts(20);
        includes.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{R.layout.layout_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_10_vertical, 3);
        viewIds.put(R.id.gl_95_vertical, 4);
        viewIds.put(R.id.guideline_H30, 5);
        viewIds.put(R.id.guideline_H85, 6);
        viewIds.put(R.id.guideline_V50, 7);
        viewIds.put(R.id.bannerViewPager, 8);
        viewIds.put(R.id.signInCard, 9);
        viewIds.put(R.id.signInTitle, 10);
        viewIds.put(R.id.signInButton, 11);
        viewIds.put(R.id.signUpCard, 12);
        viewIds.put(R.id.signUpTitle, 13);
        viewIds.put(R.id.signUpButton, 14);
        viewIds.put(R.id.showMenuButton, 15);
        viewIds.put(R.id.deRoundSelectedImage, 16);
        viewIds.put(R.id.deLanguageButton, 17);
        viewIds.put(R.id.enRoundSelectedImage, 18);
        viewIds.put(R.id.enLanguageButton, 19);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // If a cast in the private constructor does not match the view in its slot, construction
        // throws ClassCastException; for example, slot 8 must be a ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 1,
                (LayoutProgressBinding) args[2],
                (ViewPager2) args[8],
                (AppCompatImageButton) args[17],
                (AppCompatImageView) args[16],
                (AppCompatImageButton) args[19],
                (AppCompatImageView) args[18],
                (Guideline) args[3],
                (Guideline) args[4],
                (Guideline) args[5],
                (Guideline) args[6],
                (Guideline) args[7],
                (NestedScrollView) args[0],
                (MaterialButton) args[15],
                (MaterialButton) args[11],
                (MaterialCardView) args[9],
                (AppCompatTextView) args[10],
                (MaterialButton) args[14],
                (MaterialCardView) args[12],
                (AppCompatTextView) args[13]);
        // Registered before invalidateAll below so that the child's rebind request goes through
        // this binding instead of being scheduled on its own.
        setContainedBinding(progress);
        rootLayout = (ConstraintLayout) args[1];
        rootLayout.setTag(null);
        // Clears the tags that mapBindings read before setRootTag marks the root with this
        // binding.
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroed first so that an invalidation arriving while the child executes is kept for
            // the next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(progress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind refreshes the progress layout as well as
        // this one.
        progress.invalidateAll();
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
