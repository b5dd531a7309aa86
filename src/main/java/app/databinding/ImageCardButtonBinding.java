/*
 * Holds the button, image, text and card views of a card-style layout; a concrete subclass
 * supplies them after inflation, and the final fields are set only once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ImageCardButtonBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final MaterialCardView cardView;

    /**
     * The card received as rootLayout is the one exposed as cardView, so callers must pass views
     * by parameter order, not by field name.
     */
    protected ImageCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialButton button, AppCompatImageView imageView,
                                     AppCompatTextView textView, MaterialCardView rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = rootLayout;
    }
}
