/*
 * Binds a selectable item whose root is a card, holding an icon, a title, a description and a
 * select button in five slots, with no included layouts and no variables. After mapping, the
 * constructor passes the four child views to the superclass and keeps the root card to clear its
 * tag. It then marks the binding dirty so that a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;

public class ItemSelectBinding extends BaseItemSelectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.selectBtn, 4);
  }
  private long mDirtyFlags = -1L;

  @NonNull
  private final MaterialCardView rootCard;

  public ItemSelectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order differs from slot order. Slot 3, the description, comes first, then the
    // icon from slot 1, the select button from slot 4 and the title from slot 2. A cast that does
    // not match the layout's view type fails here with ClassCastException.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
