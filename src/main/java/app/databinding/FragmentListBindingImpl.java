/*
 * Binds the payment options card to its title, expand arrow, methods list and action button.
 * mapBindings fills five slots: slot 0 holds the root and slots 1 to 4 hold the views named in
 * viewIds. The private constructor passes them to the superclass in that constructor's parameter
 * order, so slot 0 goes in second place. The binding has no expressions, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for content_checkout_payment_options: a card (the root) with a title, an expand
 * arrow, the payment methods list and an action button.
 */
public class FragmentListBindingImpl extends FragmentListBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.paymentActionButton, 1);
    viewIds.put(R.id.paymentMethodsRecycler, 2);
    viewIds.put(R.id.paymentTitle, 3);
    viewIds.put(R.id.expandButton, 4);
  }

  private long dirtyFlags = -1L;

  public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed because four ids are mapped and slot 0 is kept for the root; for
    // example, paymentTitle maps to 3, lands in slot 3 and is then cast to MaterialTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (MaterialButton) bindings[1],
        (MaterialCardView) bindings[0],
        (RecyclerView) bindings[2],
        (MaterialTextView) bindings[3],
        (AppCompatImageView) bindings[4]);
    // This runs after the super constructor has returned, so the inherited card field is already
    // assigned when its tag is cleared.
    card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
