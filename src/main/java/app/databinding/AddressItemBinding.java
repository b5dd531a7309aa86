/*
 * Binds the address list item layout to its views. A static table gives each view id a slot in the
 * array that ViewDataBinding.mapBindings fills, and the private constructor casts each slot and
 * passes it to the superclass. The layout has no variables and no observed fields, so a single
 * dirty flag drives the binding cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class AddressItemBinding extends ItemListProfileAddressBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  private static final IncludedLayouts includes = null;
  /**
   * Holds slots 1 to 7 for the views that have ids. Slot 0 is the root card, which mapBindings
   * finds by its tag rather than by an id, so the array passed on has 8 entries.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private final MaterialCardView rootCard;
  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.gl_05_vertical, 1);
    viewsWithIds.put(R.id.gl_95_vertical, 2);
    viewsWithIds.put(R.id.profileAddressType, 3);
    viewsWithIds.put(R.id.trashButton, 4);
    viewsWithIds.put(R.id.profileAddress, 5);
    viewsWithIds.put(R.id.profileAddressPhone, 6);
    viewsWithIds.put(R.id.profileAddressStore, 7);
  }

  /**
   *
   * @param bindingComponent bindingComponent
   * @param view view
   */
  public AddressItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8,
            includes, viewsWithIds));
  }

  private AddressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (Guideline) bindings[1],
        (Guideline) bindings[2],
        (AppCompatCheckedTextView) bindings[5],
        (AppCompatCheckedTextView) bindings[6],
        (AppCompatCheckedTextView) bindings[7],
        (MaterialTextView) bindings[3],
        (AppCompatImageButton) bindings[4]);
    rootCard = (MaterialCardView) bindings[0];
    // Clears the tag that mapBindings used to find the root card.
    rootCard.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(view);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
