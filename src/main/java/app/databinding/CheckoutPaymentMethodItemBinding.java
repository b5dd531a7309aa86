/*
 * Binds one row of a payment method list, holding each of its views in a final field. The row has
 * a root layout, icon and check images, a button, three text views, a nested list, a guideline and
 * a checkbox. The four-argument inflate builds the row from item_list_checkout_payment_method via
 * inflateInternal, and the shorter overload supplies the default binding component. Views reach
 * the fields only through the protected constructor, after ViewDataBinding has been set up with
 * the component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public abstract class CheckoutPaymentMethodItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;

  public final AppCompatImageView checkImage;

  public final RecyclerView recyclerView;

  public final Guideline guideline;

  @NonNull
  public final AppCompatCheckBox checkBox;

  public final MaterialTextView subtitleText;

  public final MaterialTextView amountText;

  /**
   * ViewDataBinding is set up first; each view argument is then stored as given, with no null
   * check.
   */
  protected CheckoutPaymentMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconImage,
      MaterialButton actionButton, MaterialTextView titleText, AppCompatImageView checkImage,
      RecyclerView recyclerView, Guideline guideline, AppCompatCheckBox checkBox,
      MaterialTextView subtitleText, MaterialTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.checkImage = checkImage;
    this.recyclerView = recyclerView;
    this.guideline = guideline;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  public static CheckoutPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a list's parent as root with attachToRoot false gives the row that parent's layout
    // parameters without adding it to the parent. This is how a list adapter expects to receive
    // rows.
    return ViewDataBinding.<CheckoutPaymentMethodItemBinding>inflateInternal(inflater, R.layout.item_list_checkout_payment_method, root, attachToRoot, component);
  }

  /**
   * Convenience form that supplies the default component.
   */
  public static CheckoutPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
