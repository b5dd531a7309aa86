/*
 * Abstract ViewDataBinding base that holds fifteen views of a form layout as public final fields,
 * each assigned once in the constructor and never changed. It declares no binding logic of its
 * own. A concrete subclass maps the views and must pass them in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText mobileInput;
    public final TextInputLayout mobileLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout verifyLayout;
    public final TextInputEditText verifyInput;
    public final Guideline guidelineTop;
    public final Guideline guidelineStart;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineEnd;
    public final MaterialButton continueButton;
    public final MaterialTextView termsText;
    public final MaterialButton signInButton;

    /**
     * Several neighbouring parameters share a type (the four Guidelines, the two MaterialButtons,
     * and the edit texts and input layouts), so passing them in the wrong order still compiles.
     * verifyLayout comes before verifyInput, the reverse of the email, mobile and password pairs.
     */
    protected FormFieldsBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , TextInputEditText emailInput
            , TextInputLayout emailLayout
            , TextInputEditText mobileInput
            , TextInputLayout mobileLayout
            , TextInputEditText passwordInput
            , TextInputLayout passwordLayout
            , TextInputLayout verifyLayout
            , TextInputEditText verifyInput
            , Guideline guidelineTop
            , Guideline guidelineStart
            , Guideline guidelineMiddle
            , Guideline guidelineEnd
            , MaterialButton continueButton
            , MaterialTextView termsText
            , MaterialButton signInButton
    ) {
        // Must come first, as Java requires. The ViewDataBinding constructor receives only the
        // component, the root and the local field count, and none of the views.
        super(bindingComponent, root, localFieldCount);

        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.mobileInput = mobileInput;
        this.mobileLayout = mobileLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.verifyLayout = verifyLayout;
        this.verifyInput = verifyInput;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.continueButton = continueButton;
        this.termsText = termsText;
        this.signInButton = signInButton;
    }
}
