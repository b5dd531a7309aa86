/*
 * Creates the checkout address card binding from an inflated view. mapBindings fills five slots:
 * slots 1 to 4 go to the base class, and slot 0, the root ConstraintLayout, is kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for -: the root ConstraintLayout is slot 0, the named views follow.
 */
public class AddressBindingImpl extends AddressBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.addressText, 1);
    viewIds.put(R.id.contactText, 2);
    viewIds.put(R.id.infoAction, 3);
    viewIds.put(R.id.infoCard, 4);
  }

  /**
   * This class holds the root itself rather than passing it to the base. Nothing here reads it
   * after the constructor clears its tag.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public AddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[2],
        (MaterialButton) bindings[3],
        (MaterialCardView) bindings[4]);
    rootLayout = (ConstraintLayout) bindings[0];
    // The tag is only needed while views are mapped. Once it is cleared, setRootTag links this
    // binding to the root instead.
    rootLayout.setTag(null);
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
    // Returns false for every id because the layout declares no variables. onFieldChange below
    // likewise has no observed field to react to.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
