/*
 * Exposes the one view of the loyalty history screen, its RecyclerView, through a final field set
 * by a subclass's constructor. Callers get an instance from either inflate overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;

/**
 * Abstract holder for fragment_profile_loyalty_history: the list of loyalty point movements.
 */
public abstract class ProfileLoyaltyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRV;

  /**
   * The list is the only view held, so callers reach the root view only through getRoot().
   */
  protected ProfileLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRV = historyRV;
  }

  @NonNull
  public static ProfileLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.fragment_profile_loyalty_history,
        root, attachToRoot, component);
  }
}
