/*
 * Abstract ViewDataBinding base that stores eight view references as public final fields, each
 * assigned once from the constructor. It adds no binding logic, leaving that to subclasses that
 * map the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class PaymentMethodsBinding extends ViewDataBinding {

    /**
     * The second button.
     */
    public final MaterialButton secondaryButton;

    /**
     * The first button.
     */
    public final MaterialButton primaryButton;

    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwitchMaterial switchToggle;

    /**
     * primaryButton comes before secondaryButton here although the fields are declared the other
     * way round. Assignment is by name, but callers must follow this parameter order, and the two
     * MaterialButtons or the two Guidelines can be swapped without a compile error.
     */
    protected PaymentMethodsBinding(final Object bindingComponent
            , final View root
            , final int localFieldCount
            , final MaterialButton primaryButton
            , final MaterialButton secondaryButton
            , final Guideline startGuideline
            , final Guideline endGuideline
            , final MaterialCardView cardView
            , final ConstraintLayout rootLayout
            , final RecyclerView recyclerView
            , final SwitchMaterial switchToggle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.switchToggle = switchToggle;
    }
}
