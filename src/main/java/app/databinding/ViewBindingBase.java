/*
 * Abstract ViewDataBinding subclass that only forwards the component, the root view and the local
 * field count to the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    protected ViewBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
