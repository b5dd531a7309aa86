/*
 * Binds the comments layout: mapBindings fills a 3-slot array with the root in slot 0 and the
 * title and text field in slots 1 and 2 from viewIds, and the private constructor casts them into
 * the base's fields. With no variables and no observed fields, binding only clears a dirty flag.
 * So hasPendingBindings stays true from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds content_comments: a title over one text field.
 */
public class TextInputBindingImpl extends TextInputBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings gets null here.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.commentsTitle, 1);
        viewIds.put(R.id.commentsEdt, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // The base takes the text field first, so slot 2 comes before slot 1; the 0 means no
        // observed fields.
        super(bindingComponent, root, 0,
                (TextInputEditText) args[2],
                (AppCompatTextView) args[1]);
        rootLayout = (ConstraintLayout) args[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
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
