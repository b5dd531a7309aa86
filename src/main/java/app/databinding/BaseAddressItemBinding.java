/*
 * Keeps final references to the six views of an address card so callers can read, set and listen
 * to them directly. The Impl finds the views and passes them in, and the constructor stores each
 * one after handing the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for item_list_address, an address card with its title, subtitle, select
 * button, edit icon and checkbox. Its Impl is ItemAddressBinding.
 */
public abstract class BaseAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addressBtn;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView editAddress;

  @NonNull
  public final AppCompatImageView pinImage;

  @NonNull
  public final MaterialTextView subTitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Several parameters share a type, such as editAddress and pinImage or subTitleText and
   * titleText, so swapping two of them in a call still compiles but binds the wrong view.
   */
  protected BaseAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addressBtn, AppCompatCheckBox checkBox, AppCompatImageView editAddress,
      AppCompatImageView pinImage, MaterialTextView subTitleText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBtn = addressBtn;
    this.checkBox = checkBox;
    this.editAddress = editAddress;
    this.pinImage = pinImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }
}
