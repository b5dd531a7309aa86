/*
 * Builds the binding for one inflated checkout-coupons layout. mapBindings collects six views into
 * slots, the base constructor receives them, and the dirty-flag methods keep the ViewDataBinding
 * contract although no expression is ever evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for content_checkout_coupons: the coupon switch, and a card with the coupon code field
 * and the applied coupons. The root ConstraintLayout is rootLayout.
 */
public class AccountSettingsBindingImpl extends AccountSettingsBinding {
  /**
   * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0 is
   * the root.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.couponEdt, 1);
    viewIds.put(R.id.couponInput, 2);
    viewIds.put(R.id.couponsRecycler, 3);
    viewIds.put(R.id.couponsCard, 4);
    viewIds.put(R.id.couponSwitch, 5);
  }

  /**
   * All bits are set at creation, so hasPendingBindings reports true even before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1L;

  public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root plus the five ids above. A new id needs both a new entry and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextInputEditText) bindings[1],
        (TextInputLayout) bindings[2],
        (RecyclerView) bindings[3],
        (MaterialCardView) bindings[4],
        (ConstraintLayout) bindings[0],
        (SwitchMaterial) bindings[5]);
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
    // Rejects every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
