/*
 * Finds the web-view sheet's progress bar, WebView and floating action button and passes them to
 * BottomSheetWebViewBinding. mapBindings fills a four-slot array, with slot 0 as the root. With no
 * variables, dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_bottom_sheet_web_view.
 */
public class BottomSheetWebViewBindingImpl extends BottomSheetWebViewBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.webView, 2);
        viewIds.put(R.id.fab, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    public BottomSheetWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private BottomSheetWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Arguments follow the parent constructor's parameter order, not the slot order: the fab
        // from slot 3 comes first, then slots 1 and 2.
        super(bindingComponent, root, 0,
                (FloatingActionButton) args[3],
                (ContentLoadingProgressBar) args[1],
                (WebView) args[2]);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
