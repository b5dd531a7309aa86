package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base that holds the drawer screen's views and three included bindings; subclasses map the views
 * and pass them in.
 */
public abstract class DrawerScaffoldBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final NavigationDrawerBindingBase contentBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final LayoutProgressBinding toolbarBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final AppBarMainBinding footerBinding;

    /**
     * Arguments are matched by position and type. Each field stores exactly the value passed in
     * that position, whatever its name suggests.
     */
    protected DrawerScaffoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
                                    NavigationDrawerBindingBase contentBinding, CoordinatorLayout coordinatorLayout,
                                    LayoutProgressBinding toolbarBinding, SwipeRefreshLayout refreshLayout,
                                    AppBarMainBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.footerBinding = footerBinding;
    }

}
