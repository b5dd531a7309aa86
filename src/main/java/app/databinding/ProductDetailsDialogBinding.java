/*
 * Holds typed references to the product details dialog's views. These include an app bar, a
 * collapsing toolbar, hero and back images, a nested scroll view, a floating action button and
 * guidelines, plus nested bindings for a header and two product-details sections. inflate builds
 * the whole structure from fragment_product_details_dialog through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProductDetailsDialogBinding extends ViewDataBinding {

    /**
     * contentInclude and footerInclude share the type ContentProductDetailsBinding. Only argument
     * position tells them apart.
     */
    public final ContentProductDetailsBinding contentInclude;
    public final AppBarLayout appBar;
    public final NestedScrollView scrollView;
    public final Barrier barrier;
    public final FloatingActionButton fab;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * This is a nested binding for an included header, so the header's own views are reached
     * through it and have no fields here.
     */
    public final IncludedHeaderBinding headerInclude;
    public final AppCompatImageView heroImage;
    public final AppCompatImageView backImage;
    public final CoordinatorLayout coordinatorLayout;
    public final ContentProductDetailsBinding footerInclude;

    /**
     * Every field is set in argument order. Besides the two ContentProductDetailsBinding
     * parameters, the Guideline pair and the two AppCompatImageView parameters also share types,
     * so a swap there compiles and silently exchanges the views.
     */
    protected ProductDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentProductDetailsBinding contentInclude, AppBarLayout appBar, NestedScrollView scrollView
        , Barrier barrier, FloatingActionButton fab, CollapsingToolbarLayout collapsingToolbar
        , Guideline startGuideline, Guideline endGuideline, IncludedHeaderBinding headerInclude
        , AppCompatImageView heroImage, AppCompatImageView backImage
        , CoordinatorLayout coordinatorLayout, ContentProductDetailsBinding footerInclude
    ) {
        // The base constructor receives the component, root view and local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInclude = contentInclude;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.barrier = barrier;
        this.fab = fab;
        this.collapsingToolbar = collapsingToolbar;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerInclude = headerInclude;
        this.heroImage = heroImage;
        this.backImage = backImage;
        this.coordinatorLayout = coordinatorLayout;
        this.footerInclude = footerInclude;
    }

    public static ProductDetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_product_details_dialog with the given component, attaching it to root
        // only when attachToRoot is true, and casts the binding built for it.
        return (ProductDetailsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details_dialog, root, attachToRoot, component);
    }

    /**
     * This overload passes the default binding component.
     */
    public static ProductDetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
