/*
 * Holds typed references to the views of the forgot-password email layout and creates itself by
 * inflating that layout through the data binding library, casting the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForgotPasswordEmailBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageView closeImage;
    public final MaterialButton submitButton;

    /**
     * Fields are assigned by position. The four Guideline parameters share one type, and so do the
     * two AppCompatImageView parameters, so a swapped argument still compiles but binds the wrong
     * view.
     */
    protected ForgotPasswordEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView logoImage, MaterialTextView titleText
        , MaterialTextView messageText, Guideline startGuideline, Guideline endGuideline
        , Guideline topGuideline, Guideline bottomGuideline, AppCompatImageView closeImage
        , MaterialButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.closeImage = closeImage;
        this.submitButton = submitButton;
    }

    public static ForgotPasswordEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_forgot_password_open_email with the given component,
        // attaching it to root only when attachToRoot is true.
        return (ForgotPasswordEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_open_email, root, attachToRoot, component);
    }

    /**
     * This overload passes the default binding component.
     */
    public static ForgotPasswordEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component set on DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
