/*
 * Holds typed references to the item_list_profile_address layout: two guidelines, three checked
 * text views, a message text and a close button. The two static inflate methods build the view
 * tree from that resource. The shorter one fills in DataBindingUtil's default component and passes
 * through, and the longer one lets the library inflate the layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemListProfileAddressBinding extends ViewDataBinding {

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatCheckedTextView firstCheck;

  @NonNull
  public final AppCompatCheckedTextView secondCheck;

  @NonNull
  public final AppCompatCheckedTextView thirdCheck;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Receives the views already located in the inflated tree and stores each in the field of the
   * same name. The first three arguments go to the superclass.
   */
  protected ItemListProfileAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline endGuideline,
      AppCompatCheckedTextView firstCheck, AppCompatCheckedTextView secondCheck,
      AppCompatCheckedTextView thirdCheck, MaterialTextView messageText,
      AppCompatImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.messageText = messageText;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ItemListProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates here. root and attachToRoot behave as in LayoutInflater, so
   * with attachToRoot true the new tree is added to root, and with a null root it stands alone.
   */
  @NonNull
  @Deprecated
  public static ItemListProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListProfileAddressBinding>inflateInternal(inflater, R.layout.item_list_profile_address, root, attachToRoot, component);
  }
}
