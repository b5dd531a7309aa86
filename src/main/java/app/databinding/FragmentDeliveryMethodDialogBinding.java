/*
 * Declares typed references to the delivery-method dialog's carry-out, delivery and header cancel
 * buttons, plus static factories that inflate the layout. The short inflate overload supplies
 * DataBindingUtil's default component and delegates to the long one. The long one passes the
 * layout id to ViewDataBinding.inflateInternal and returns the binding it creates. A concrete
 * subclass supplies the three buttons through the protected constructor once the tree has been
 * mapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for fragment_delivery_method_dialog: the choice between delivery and
 * carry-out, and a close button. Field names follow DeliveryMethodDialog.
 */
public abstract class FragmentDeliveryMethodDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton carryOut;

  @NonNull
  public final MaterialButton delivery;

  @NonNull
  public final MaterialButton headerCancelButton;

  protected FragmentDeliveryMethodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton carryOut, MaterialButton delivery, MaterialButton headerCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carryOut = carryOut;
    this.delivery = delivery;
    this.headerCancelButton = headerCancelButton;
  }

  @NonNull
  public static FragmentDeliveryMethodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryMethodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object returned is whatever binding
    // class inflateInternal builds for this layout id.
    return ViewDataBinding.<FragmentDeliveryMethodDialogBinding>inflateInternal(inflater, R.layout.fragment_delivery_method_dialog, root,
        attachToRoot, component);
  }
}
