/*
 * Holds the five named views of the referral screen: the code text, the counter and referrals
 * texts, the QR image and the history list. The public constructor maps the inflated tree into a
 * six-slot array, and the private one casts each slot into a final field. The binding hooks are
 * empty, so the object only carries view handles that other code fills in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

/** Binds fragment_loyalty_referral: points, the referral code with its QR code, and the history. */
public class LoyaltyReferralBinding extends ViewDataBinding {
  /**
   * Slot numbers start at 1 because mapBindings reserves slot 0 for the root view.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.codeText, 1);
    viewIds.put(R.id.counterText, 2);
    viewIds.put(R.id.historyRV, 3);
    viewIds.put(R.id.qrImage, 4);
    viewIds.put(R.id.referralsText, 5);
  }

  @NonNull public final MaterialTextView codeText;
  @NonNull public final MaterialTextView counterText;
  @NonNull public final RecyclerView historyRV;
  @NonNull public final AppCompatImageView qrImage;
  @NonNull public final MaterialTextView referralsText;

  public LoyaltyReferralBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five ids registered above, so qrImage, for example, comes from
    // slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private LoyaltyReferralBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0);
    codeText = (MaterialTextView) views[1];
    counterText = (MaterialTextView) views[2];
    historyRV = (RecyclerView) views[3];
    qrImage = (AppCompatImageView) views[4];
    referralsText = (MaterialTextView) views[5];
    ((View) views[0]).setTag(null);
    // Stores this binding on the root so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static LoyaltyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_loyalty_referral with the default component; attachToRoot only takes
    // effect when root is non-null.
    return ViewDataBinding.<LoyaltyReferralBinding>inflateInternal(inflater,
        R.layout.fragment_loyalty_referral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    // No variable ids exist for this layout, so nothing is ever set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
