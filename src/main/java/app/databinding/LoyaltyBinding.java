/*
 * Holds direct references to the eight named views of the loyalty screen layout. The public
 * constructor walks the inflated view tree once with mapBindings, which fills a nine-slot array
 * using the viewIds table. The private constructor then casts each slot into a final field. The
 * data-binding overrides do no work, so after construction the object is only a set of view
 * handles, obtained either from inflate or by passing an already inflated root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binds fragment_loyalty, the loyalty programme screen; it has no variables. */
public class LoyaltyBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
   * root, so the numbers run from 1 to 8.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.consentRecycler, 1);
    viewIds.put(R.id.consentTitle, 2);
    viewIds.put(R.id.historyButton, 3);
    viewIds.put(R.id.loyaltyTitle, 4);
    viewIds.put(R.id.meterContainer, 5);
    viewIds.put(R.id.pagesRecycler, 6);
    viewIds.put(R.id.referralButton, 7);
    viewIds.put(R.id.saveButton, 8);
  }

  @NonNull public final RecyclerView consentRecycler;
  @NonNull public final MaterialTextView consentTitle;
  @NonNull public final MaterialButton historyButton;
  @NonNull public final MaterialTextView loyaltyTitle;
  @NonNull public final FrameLayout meterContainer;
  @NonNull public final RecyclerView pagesRecycler;
  @NonNull public final MaterialButton referralButton;
  @NonNull public final MaterialButton saveButton;

  public LoyaltyBinding(DataBindingComponent bindingComponent, View root) {
    // The 9 is the slot count, the root plus the eight ids above; for example the view found with
    // saveButton's id lands in slot 8 and is cast to MaterialButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private LoyaltyBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Zero local fields means nothing observable is tracked, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0);
    consentRecycler = (RecyclerView) views[1];
    consentTitle = (MaterialTextView) views[2];
    historyButton = (MaterialButton) views[3];
    loyaltyTitle = (MaterialTextView) views[4];
    meterContainer = (FrameLayout) views[5];
    pagesRecycler = (RecyclerView) views[6];
    referralButton = (MaterialButton) views[7];
    saveButton = (MaterialButton) views[8];
    ((View) views[0]).setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static LoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_loyalty with the default binding component; when attachToRoot is true and
    // root is non-null, the new view is added to root.
    return ViewDataBinding.<LoyaltyBinding>inflateInternal(inflater, R.layout.fragment_loyalty,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every call reports that the id was not accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
