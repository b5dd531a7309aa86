/*
 * Exposes an input field and its title text as final references that a concrete subclass supplies
 * once at construction; _localFieldCount is handed unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputEditText inputEditText;
    public final AppCompatTextView titleText;

    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextInputEditText inputEditText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.titleText = titleText;
    }
}
