/*
 * Declares the view references for a layout built around a DrawerLayout, with a swipe-to-refresh
 * area, a coordinator layout, a fragment container and three included layouts held as child
 * bindings. A concrete subclass maps the inflated views and passes them up. Each field is final
 * and assigned once here, so a reference never changes after construction.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DrawerScaffoldBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final NavigationDrawerBindingBase drawerBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final LayoutProgressBinding progressBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final AppBarMainBinding appBarBinding;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it. The views and child bindings are stored as given, with no null check.
     */
    protected DrawerScaffoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
                                    NavigationDrawerBindingBase drawerBinding, CoordinatorLayout coordinatorLayout,
                                    LayoutProgressBinding progressBinding, SwipeRefreshLayout refreshLayout,
                                    AppBarMainBinding appBarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.drawerBinding = drawerBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBinding = progressBinding;
        this.refreshLayout = refreshLayout;
        this.appBarBinding = appBarBinding;
    }

}
