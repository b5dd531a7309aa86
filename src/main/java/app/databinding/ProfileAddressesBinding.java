/*
 * Gives typed access to the three views of the saved-address screen: the add button, the address
 * list and the empty-state text. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one in a final field. Callers get an instance from either inflate
 * overload rather than constructing one.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_profile_addresses: the saved addresses, their empty state and the
 * add button.
 */
public abstract class ProfileAddressesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final MaterialTextView emptyView;

  /**
   * Arguments are stored in the order given. The three views have distinct types, so passing two
   * of them in swapped positions does not compile.
   */
  protected ProfileAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAddressButton, RecyclerView addressesList, MaterialTextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.addressesList = addressesList;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's process-wide default component, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAddressesBinding>inflateInternal(inflater, R.layout.fragment_profile_addresses,
        root, attachToRoot, component);
  }
}
