/*
 * Binds an address item whose root is a card, with seven view slots, no included layouts and no
 * variables. The public constructor maps the view tree. The private one casts six slots into the
 * superclass fields and keeps the root card itself, and the dirty flag methods only track whether
 * a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;

public class ItemAddressBinding extends BaseAddressItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressBtn, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.pinImage, 3);
    sViewsWithIds.put(R.id.subTitleText, 4);
    sViewsWithIds.put(R.id.editAddress, 5);
    sViewsWithIds.put(R.id.checkBox, 6);
  }
  /**
   * -1L keeps the binding dirty until invalidateAll() in the constructor sets 1L.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 0 is not passed to the superclass, so this field is the only place that keeps the root
   * card, and it is used here to clear the card's tag.
   */
  @NonNull
  private final MaterialCardView rootCard;

  public ItemAddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order. Slot 1 is the address button, slot 6
    // the checkbox, and the edit control comes from slot 5 as an image view.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1], (androidx.appcompat.widget.AppCompatCheckBox) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
